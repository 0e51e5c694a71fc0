/*
 * Wraps the arguments for the connection-status view and redraws it when called with a Composer.
 * It stores the device state, retry flag, callbacks, verdict and device address. invoke passes all
 * of them to InstantShootScreenKt.renderConnectionStatus and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.norvilor.gphoto2.CameraVerdict;

public final class CaptureLambda2 implements BinaryLambda {
    public CaptureLambda2(DeviceState deviceState, boolean retryVisible, Function0 onRetry, CameraVerdict itemDisplayText, String deviceAddress, Function0 onRetryConnection, int $changed, int variant) {
        this.variant = variant;
        this.deviceState = deviceState;
        this.retryVisible = retryVisible;
        this.onRetry = onRetry;
        this.itemDisplayText = itemDisplayText;
        this.deviceAddress = deviceAddress;
        this.onRetryConnection = onRetryConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) { // obj = Composer, obj2 = Changed
        UnitValue unit = UnitValue.INSTANCE;
        // Each variant makes the same call. Only the first argument is used, cast to Composer, so
        // invoke fails with ClassCastException if it is not one.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;

                // The changed flags passed on are always BitFlags.bit(1), whatever value comes in
                // as the second argument.
                int i = BitFlags.bit(1);
                InstantShootScreenKt.renderConnectionStatus(deviceState, retryVisible, onRetry, itemDisplayText, deviceAddress, onRetryConnection, composer, i);
                break;
            default:
                Composer composer2 = (Composer) obj;
                InstantShootScreenKt.renderConnectionStatus(deviceState, retryVisible, onRetry, itemDisplayText, deviceAddress, onRetryConnection, composer2, BitFlags.bit(1));
                break;
        }
        return unit;
    }

    public final DeviceState deviceState;
    public final boolean retryVisible;
    public final Function0 onRetry;
    public final CameraVerdict itemDisplayText;
    public final String deviceAddress;
    public final Function0 onRetryConnection;
    public final int variant;
}
