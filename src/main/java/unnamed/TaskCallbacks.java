/*
 * Listener notified when a task starts, finishes or fails.
 */
package unnamed;

public interface TaskCallbacks {
    void onError();

    void onFinish();

    void onStart();
}
