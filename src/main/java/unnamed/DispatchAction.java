package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class DispatchAction implements Function2 {
    public final int mode;
    public final PhotoBoothViewModel owner;
    public final Function0 handler;

    /**
     * Only the last int chooses the branch. The int before it is not stored.
     */
    public DispatchAction(Function0 function0, PhotoBoothViewModel photoBoothViewModel, int i, int i2) {
        this.mode = i2;
        this.owner = photoBoothViewModel;
        this.handler = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        // Mode 0 draws the AI frame screen. Every other value draws the camera controls.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AiFrameUiKt.drawAiFrameScreen(handler, owner, composer, BitFlags.packFlags(1));
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraSettingItemsKt.CameraControls(handler, owner, composer2, BitFlags.packFlags(1));
                return unitValue;
        }
    }
}
