/*
 * Insets provider for one inset-type mask, backed by mutable state holding the current insets and
 * a visibility flag. update copies both from the owner's store when the changed types are 0 or
 * overlap the mask, and the four getters read sides from the stored insets. Equality and hash
 * depend on the mask alone; the label appears only in toString.
 */
package unnamed;

public final class ZoomRangeState implements InsetsProvider {
    public final String label;
    public final int mask;
    public final ParcelableMutableState valueState;
    public final ParcelableMutableState visibleState;

    public ZoomRangeState(int i, String str) {
        this.mask = i;
        this.label = str;
        InsetsValue insetsValue = InsetsValue.EMPTY;
        // Starts with empty insets and visible set to true until the first update.
        this.valueState = RememberedState.stateOf(insetsValue);
        this.visibleState = RememberedState.stateOf(Boolean.TRUE);
    }

    @Override // unnamed.InsetsProvider
    public final int getBottom(Density density) {
        // The density and layout direction are ignored; the stored values are returned as they
        // are.
        return getInsets().bottom;
    }

    @Override // unnamed.InsetsProvider
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @Override // unnamed.InsetsProvider
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override // unnamed.InsetsProvider
    public final int getTop(Density density) {
        return getInsets().top;
    }

    public final InsetsValue getInsets() {
        return (InsetsValue) this.valueState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with the same mask are equal even when their labels or insets differ.
        return (obj instanceof ZoomRangeState) && this.mask == ((ZoomRangeState) obj).mask;
    }

    public final void update(InsetsOwner insetsOwner, int i) {
        int i2 = this.mask;
        // With mask 8, i = 8 or 12 updates, i = 1 skips, and i = 0 always updates.
        if (i == 0 || (i & i2) != 0) {
            InsetsValue insets = insetsOwner.store.get(i2);
            this.valueState.setValue(insets);
            setVisible(insetsOwner.store.isVisible(i2));
        }
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final int hashCode() {
        return this.mask;
    }

    @Override
    public final String toString() {
        // Produces text such as "label(1, 2, 3, 4)" in left, top, right, bottom order.
        int i = getInsets().left;
        int i2 = getInsets().top;
        int i3 = getInsets().right;
        int i4 = getInsets().bottom;
        StringBuilder sb = new StringBuilder(this.label);
        sb.append('(');
        sb.append(i);
        sb.append(", ");
        sb.append(i2);
        DataClassHelpers.appendPair(i3, i4, ", ", ", ", sb);
        sb.append(')');
        return sb.toString();
    }
}
