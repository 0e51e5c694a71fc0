/*
 * Single-method callback that is handed a RequestIdCache on an event.
 */
package unnamed;

public interface RequestIdListener {
    void onEvent(RequestIdCache cache);
}
