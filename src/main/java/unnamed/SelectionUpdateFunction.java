/*
 * Adapts a six-argument callback to a SelectionUpdater. It unpacks the touch mode, layout
 * coordinates, new and previous positions, handle side and adjustment, converts both positions
 * into container coordinates, sets the touch mode, and returns the updater's selection result.
 */
package unnamed;

public final class SelectionUpdateFunction implements SixArgFunction {
    public final SelectionUpdater delegate;

    public SelectionUpdateFunction(SelectionUpdater delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        boolean isInTouchMode = (Boolean) first;
        LayoutCoordinates coordinates = (LayoutCoordinates) second;
        DelayTime newPosition = (DelayTime) third;
        DelayTime previousPosition = (DelayTime) fourth;
        boolean isStartHandle = (Boolean) fifth;
        ArrangementSpec adjustment = (ArrangementSpec) sixth;
        long newPacked = newPosition.packedValue;
        SelectionUpdater updater = this.delegate;
        long newInContainer = updater.toContainerPosition(coordinates, newPacked);
        long previousInContainer = updater.toContainerPosition(coordinates, previousPosition.packedValue);
        // The touch mode is set before updateSelection, so the update runs with the mode passed in
        // this call.
        updater.setTouchMode(isInTouchMode);
        return updater.updateSelection(newInContainer, previousInContainer, isStartHandle, adjustment);
    }
}
