/*
 * Wraps a countdown-drawing call as a two-argument callback that holds the int and float it passes
 * on.
 */
package unnamed;

public final class FrameProcessAction implements BinaryLambda {
    public final int $ensureFrameProgress;
    public final float $frameProgress;

    public FrameProcessAction(float f, int i, int unusedFlags) {
        this.$ensureFrameProgress = i;
        this.$frameProgress = f;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        m52 composer = (m52) obj;
        ((Integer) changed).getClass();
        ComposeWidgets.drawCountdownTimer(this.$ensureFrameProgress, this.$frameProgress, composer, BitFlags.flagOf(1));
        return UnitValue.INSTANCE;
    }
}
