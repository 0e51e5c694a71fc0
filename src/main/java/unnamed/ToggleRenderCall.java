/*
 * Captures the arguments for one ToggleControl.render call and replays them when invoked with a
 * composer and a changed value.
 */
package unnamed;

public final class ToggleRenderCall implements BinaryLambda {
    public final ToggleControl button;
    public final PrinterState printerState;
    public final boolean enabled;
    public final MergeableVisitor modifier;
    public final long startValue;
    public final long endValue;
    public final float weight;

    /**
     * The changed parameter is accepted but not stored.
     */
    public ToggleRenderCall(ToggleControl button, PrinterState printerState, boolean enabled, MergeableVisitor modifier, long startValue, long endValue, float weight, int changed) {
        this.button = button;
        this.printerState = printerState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer) changed).intValue();
        // A constant passes through withChangedBit in place of the caller's value, so every replay
        // sends the same flags.
        int changedBit = BoothGridLayout.withChangedBit(1572865);
        ToggleControl toggleControl = this.button;
        PrinterState printerState = this.printerState;
        boolean enabled = this.enabled;
        MergeableVisitor mergeableVisitor = this.modifier;
        toggleControl.render(printerState, enabled, mergeableVisitor, this.startValue, this.endValue, this.weight, uiComposer, changedBit);
        return UnitValue.INSTANCE;
    }
}
