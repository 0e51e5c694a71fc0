package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScopedAction implements Function2
{
    public final int mode;
    public final InstantShootViewModel owner;
    public final Modifier state;

    /**
     * Only the last int becomes mode.
     */
    public ScopedAction(final InstantShootViewModel owner, final Modifier state, final int mode0, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
    }


    @Override
    public Object invoke(Object composerArg, Object changed) {

            int mode1 = this.mode;

            Composer composer = (Composer) composerArg;
            // Both branches render the camera preview identically, so mode does not change the
            // output. The incoming changed value is not forwarded, and a fixed
            // ChangedFlags.update(57) is passed instead.
            switch (mode1) {
                case 0:
                    WidgetRef.renderCameraPreview(this.owner, this.state, composer, ChangedFlags.update(57));
                    return Unit.INSTANCE;
                default:
                    WidgetRef.renderCameraPreview(this.owner, this.state, composer, ChangedFlags.update(57));
                    return Unit.INSTANCE;
            }

    }
}
