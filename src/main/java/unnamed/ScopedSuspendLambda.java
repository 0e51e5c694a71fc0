/*
 * Coroutine block that applies one int setting to a camera source. Kind 0 sets rotation on a
 * UsbCameraSource, and kinds 1 and 2 both set ISO on a DslrCameraSource. A receiver of another
 * type is left untouched. invoke makes a fresh copy through create with the given completion and
 * runs its invokeSuspend immediately with Unit, then returns Unit.
 */
package unnamed;

public final class ScopedSuspendLambda extends SuspendLambdaBase implements BinaryLambda {
    /**
     * create copies kind into every new instance, so each copy calls the same setter.
     */
    public final int kind;
    public final CameraController3 receiver;
    public final int value;

    public ScopedSuspendLambda(CameraController3 receiver, int value, Continuation2 completion, int kind) {
        // The 2 passed up matches the two arguments that invoke accepts.
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object input, Continuation2 completion) {
        int kind = this.kind;
        int value = this.value;
        CameraController3 receiver = this.receiver;
        switch (kind) {
            case 0:
                return new ScopedSuspendLambda(receiver, value, completion, 0);
            case 1:
                return new ScopedSuspendLambda(receiver, value, completion, 1);
            default:
                return new ScopedSuspendLambda(receiver, value, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        tc2 scope = (tc2) scopeValue;
        Continuation2 completion = (Continuation2) completionValue;
        // Every branch runs the copy's invokeSuspend synchronously. That method returns Unit from
        // each branch, so Unit is returned here directly.
        switch (kind) {
            case 0:
                ((ScopedSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ScopedSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ScopedSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int value = this.value;
        UsbCameraSource usbSource;
        DslrCameraSource dslr;
        CameraController3 receiver = this.receiver;
        switch (kind) {
            case 0:
                uc2 suspendedMarker = uc2.COROUTINE_SUSPENDED;
                zdc.f(result);
                // A receiver of another class, or null, fails instanceof and is skipped without
                // error.
                if (receiver instanceof UsbCameraSource) {
                    usbSource = (UsbCameraSource) receiver;
                }
                else {
                    usbSource = null;
                }
                if (usbSource != null) {
                    usbSource.setRotation(value);
                }
                return unit;
            case 1:
                uc2 suspendedMarker2 = uc2.COROUTINE_SUSPENDED;
                zdc.f(result);
                // Kind 1 and the default branch behave the same, forwarding value as the ISO
                // setting.
                if (receiver instanceof DslrCameraSource) {
                    dslr = (DslrCameraSource) receiver;
                }
                else {
                    dslr = null;
                }
                if (dslr != null) {
                    dslr.setIso(value);
                }
                return unit;
            default:
                uc2 suspendedMarker3 = uc2.COROUTINE_SUSPENDED;
                zdc.f(result);
                if (receiver instanceof DslrCameraSource) {
                    dslr = (DslrCameraSource) receiver;
                }
                else {
                    dslr = null;
                }
                if (dslr != null) {
                    dslr.setIso(value);
                }
                return unit;
        }
    }
}
