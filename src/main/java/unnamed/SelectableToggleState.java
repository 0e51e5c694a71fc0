/*
 * Holds two observable flags, selected (from the constructor argument) and active (starting
 * false), and offers itself as parent data.
 */
package unnamed;

public final class SelectableToggleState implements ParentDataProvider {
    public final MutableStateHolder selectedState;
    public final MutableStateHolder activeState;

    public SelectableToggleState(boolean isSelected) {
        this.selectedState = MutableStateFactory.create(isSelected);
        this.activeState = MutableStateFactory.create(false);
    }

    @Override
    public final Object provideParentData(CoroutineDispatcher2 receiver, Object parentData) {
        // Ignores the receiver and any existing parent data and returns this instance.
        return this;
    }
}
