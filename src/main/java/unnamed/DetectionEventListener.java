/*
 * Single-method callback handed the DetectionTask that an event concerns.
 */
package unnamed;

public interface DetectionEventListener {
    void onEvent(DetectionTask task);
}
