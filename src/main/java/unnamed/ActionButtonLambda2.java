/*
 * Stores every argument of a showCameraPreview call so that the call can be replayed later as a
 * two-argument function. invoke casts its first argument to the composer type. It unboxes the
 * numeric second argument and otherwise ignores it. It then forwards all stored values to
 * CameraSettingItemsKt.showCameraPreview without changing them.
 */
package unnamed;

public final class ActionButtonLambda2 implements op4 {
    public final pr6 modifier;
    public final DeviceState deviceState;
    public final CameraController3 cameraController;
    public final boolean enabled;
    public final double value;
    public final Float optionalValue;
    public final ap4 onChange;
    public final yo4 onAction;
    public final String title;
    public final yo4 onSecondaryAction;
    public final String subtitle;
    public final int changed;

    public ActionButtonLambda2(pr6 modifier, DeviceState deviceState, CameraController3 cameraController, boolean enabled, double value, Float optionalValue, ap4 onChange, yo4 onAction, String title, yo4 onSecondaryAction, String subtitle, int changed) {
        this.modifier = modifier;
        this.deviceState = deviceState;
        this.cameraController = cameraController;
        this.enabled = enabled;
        this.value = value;
        this.optionalValue = optionalValue;
        this.onChange = onChange;
        this.onAction = onAction;
        this.title = title;
        this.onSecondaryAction = onSecondaryAction;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m52 composer = (m52) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the stored flags before they go through a9c.f. For example, a
        // stored value of 6 is passed to a9c.f as 7.
        int flags = a9c.f(this.changed | 1);
        CameraSettingItemsKt.showCameraPreview(this.modifier, this.deviceState, this.cameraController, this.enabled, this.value, this.optionalValue, this.onChange, this.onAction, this.title, this.onSecondaryAction, this.subtitle, composer, flags);
        // Every call returns the same shared iab.a value, whatever showCameraPreview did.
        return iab.a;
    }
}
