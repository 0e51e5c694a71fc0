package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FrameProcessAction implements Function2 {
    public final int $ensureFrameProgress;
    public final float $frameProgress;

    /**
     * The third argument is ignored.
     */
    public FrameProcessAction(float f, int i, int unusedFlags) {
        this.$ensureFrameProgress = i;
        this.$frameProgress = f;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        ComposeWidgets.drawCountdownTimer(this.$ensureFrameProgress, this.$frameProgress, composer, BitFlags.flagOf(1));
        return Unit.INSTANCE;
    }
}
