/*
 * Placement callback that places three IntRange layers onto the AbstractPlaceable it receives,
 * each at its own stored left and top offset, in the order layer1, layer2, layer3, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class CanvasDrawAction implements Function1 {
    public final IntRange layer1;
    public final int layer1Left;
    public final int layer1Top;
    public final IntRange layer2;
    public final int layer2Left;
    public final int layer2Top;
    public final IntRange layer3;
    public final int layer3Left;
    public final int layer3Top;

    /**
     * Offsets are stored exactly as given; nothing here checks them or adjusts them against one
     * another.
     */
    public CanvasDrawAction(final IntRange layer1, final int layer1Left, final int layer1Top, final IntRange layer2, final int layer2Left, final int layer2Top, final IntRange layer3, final int layer3Left, final int layer3Top) {
        this.layer1 = layer1;
        this.layer1Left = layer1Left;
        this.layer1Top = layer1Top;
        this.layer2 = layer2;
        this.layer2Left = layer2Left;
        this.layer2Top = layer2Top;
        this.layer3 = layer3;
        this.layer3Left = layer3Left;
        this.layer3Top = layer3Top;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be an AbstractPlaceable; any other type throws ClassCastException
        // before anything is placed.
        final AbstractPlaceable abstractPlaceable = (AbstractPlaceable) o;
        AbstractPlaceable.place(abstractPlaceable, this.layer1, this.layer1Left, this.layer1Top);
        AbstractPlaceable.place(abstractPlaceable, this.layer2, this.layer2Left, this.layer2Top);
        AbstractPlaceable.place(abstractPlaceable, this.layer3, this.layer3Left, this.layer3Top);
        return UnitValue.INSTANCE;
    }
}
