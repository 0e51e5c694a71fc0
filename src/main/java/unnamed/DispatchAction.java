/*
 * Two-argument callback that draws one of two screens from a stored handler and view model, chosen
 * by a mode integer. Invoke takes a composer and an integer and ignores the integer's value. Both
 * branches return the unit value.
 */
package unnamed;

public final class DispatchAction implements BinaryLambda {
    public final int mode;
    public final PhotoBoothViewModel owner;
    public final yo4 handler;

    /**
     * The third int argument is accepted but not stored; only the fourth becomes the mode.
     */
    public DispatchAction(yo4 function0, PhotoBoothViewModel photoBoothViewModel, int i, int i2) {
        this.mode = i2;
        this.owner = photoBoothViewModel;
        this.handler = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                m52 composer = (m52) obj;
                ((Integer) obj2).intValue();
                AiFrameUiKt.drawAiFrameScreen(handler, owner, composer, BitFlags.packFlags(1));
                return unitValue;
            // Any mode other than 0 draws the camera controls instead of the frame screen.
            default:
                m52 composer2 = (m52) obj;
                ((Integer) obj2).intValue();
                CameraSettingItemsKt.CameraControls(handler, owner, composer2, BitFlags.packFlags(1));
                return unitValue;
        }
    }
}
