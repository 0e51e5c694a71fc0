/*
 * Callback taking an int event type and an untyped payload.
 */
package unnamed;

public interface EventCallback {
    void onEvent(int eventType, Object data);
}
