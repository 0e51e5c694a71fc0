/*
 * Requests the camera permission when a Boolean state says it is not yet held. create builds a
 * fresh instance that carries the same launcher and state but a new completion. invoke makes that
 * copy and runs invokeSuspend on it with the unit value. invokeSuspend reads the state and, only
 * if it is false, launches the "android.permission.CAMERA" request, then returns the unit value
 * without ever suspending. Both branches of kind run the same permission check.
 */
package unnamed;

import java.util.Set;

public final class CameraPermissionCoroutine extends SuspendLambdaBase implements BinaryLambda {
     /**
      * Branch selector for create, invoke and invokeSuspend; 0 has its own case, and any other
      * value takes the default branch, which create re-creates as kind 1.
      */
     public final int kind;
     public final ActivityResultLauncherWrapper permissions;
     public final tw6 permissionState;

    public  CameraPermissionCoroutine( ActivityResultLauncherWrapper launcher,  tw6 task, Continuation2 completion, int id) {
        super(2, completion);
        this.kind = id;
        this.permissions = launcher;
        this.permissionState = task;
    }

    @Override
     public final Continuation2 create( final Object value,  final Continuation2 completion) {
        switch (this.kind) {
            case 0:
                {
                    tw6 task = this.permissionState;
                    return new CameraPermissionCoroutine(permissions, task,  completion, 0);
                }
            default:
                {
                    tw6 task = this.permissionState;
                    return new CameraPermissionCoroutine(permissions, task,  completion, 1);
                }
        }
    }

    @Override
     public final Object invoke( Object receiver,  Object advance) {
        int id = this.kind;
        UnitValue U = UnitValue.INSTANCE;
        tc2 scope = (tc2) receiver;
        Continuation2 completion = (Continuation2) advance;
        switch (id) {
            case 0:
                {
                    ((CameraPermissionCoroutine) create(scope,  completion)).invokeSuspend(U);
                    // The value returned by invokeSuspend is dropped; the unit value is always
                    // returned.
                    return U;
                }
            default:
                {
                    ((CameraPermissionCoroutine) create(scope,  completion)).invokeSuspend(U);
                    return U;
                }
        }
    }

    @Override
     public final Object invokeSuspend( Object result) {
        int id = this.kind;
        UnitValue U = UnitValue.INSTANCE;
         ActivityResultLauncherWrapper launcher = this.permissions;
         StateHolder5 spec = this.permissionState;
        switch (id) {
            case 0:
                {
                     uc2 suspendedCoroutine = uc2.COROUTINE_SUSPENDED;
                    zdc.f(result);
                     Set props = CameraSettingItemsKt.supportedPropertyNames;
                    // The state must hold a Boolean, or the cast throws ClassCastException; a true
                    // value makes this branch do nothing.
                    if (!((Boolean) spec.getValue()).booleanValue()) {
                        launcher.launch("android.permission.CAMERA");
                    }
                    return U;
                }
            default:
                {
                     uc2 suspendedCoroutine = uc2.COROUTINE_SUSPENDED;
                    zdc.f(result);
                    if (!((Boolean) spec.getValue()).booleanValue()) {
                        launcher.launch("android.permission.CAMERA");
                    }
                    return U;
                }
        }
    }
}
