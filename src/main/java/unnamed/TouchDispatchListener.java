/*
 * Combines both parent interfaces and gives onUpdate and onValue empty defaults.
 */
package unnamed;

public interface TouchDispatchListener extends NodeCallbacks, NodeDelegate {
    default void onUpdate(LayoutCoordinates coordinates) {
    }

    @Override
    default void onValue(long j) {
    }
}
