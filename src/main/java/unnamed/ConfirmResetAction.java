/*
 * Deferred action that hands the stored text to onConfirm and then writes a reset value into
 * state, returning UnitValue.INSTANCE. The value written is null when variant is 1 and
 * Boolean.FALSE for every other variant.
 */
package unnamed;

// Passes the text to the callback, then resets the state; variant 1 clears it to null.
public final class ConfirmResetAction implements yo4 {
    /**
     * Selects the reset value; only 1 differs, and every other value, including negatives, writes
     * FALSE.
     */
    public final int variant;
    public final ap4 onConfirm;
    public final String text;
    public final tw6 state;

    /**
     * Arguments arrive in a different order from the fields, with variant last.
     */
    public ConfirmResetAction(ap4 onConfirm, String text, tw6 state, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        tw6 state = this.state;
        String text = this.text;
        ap4 onConfirm = this.onConfirm;
        // Cases 0 and default are identical. In each branch onConfirm runs before the state write,
        // so state still holds its old value while the callback runs.
        switch (variant) {
            case 0:
                {
                    onConfirm.invoke(text);
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 1:
                {
                    onConfirm.invoke(text);
                    state.setValue(null);
                    return unit;
                }
            default:
                {
                    onConfirm.invoke(text);
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
