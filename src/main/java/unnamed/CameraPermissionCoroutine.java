package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Kinds 0 and 1 behave the same: each requests the camera permission if it is not yet granted.
 * Only kind 0 also reads supportedPropertyNames.
 */
public final class CameraPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
     public final int kind;
     public final ManagedActivityResultLauncher permissions;
     public final tw6 permissionState;

    public  CameraPermissionCoroutine( ManagedActivityResultLauncher launcher,  tw6 task, Continuation completion, int id) {
        super(2, completion);
        this.kind = id;
        this.permissions = launcher;
        this.permissionState = task;
    }

    @Override
     public final Continuation create( final Object value,  final Continuation completion) {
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
        Unit U = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation completion = (Continuation) advance;
        switch (id) {
            case 0:
                {
                    ((CameraPermissionCoroutine) create(scope,  completion)).invokeSuspend(U);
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
        Unit U = Unit.INSTANCE;
         ManagedActivityResultLauncher launcher = this.permissions;
         StateHolder5 spec = this.permissionState;
        switch (id) {
            case 0:
                {
                     // COROUTINE_SUSPENDED is fetched but never returned, because there is no
                     // suspension point here.
                     CoroutineSingletons suspendedCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                     Set props = CameraSettingItemsKt.supportedPropertyNames;
                    // Launches the request only while the state is false. Once it becomes true,
                    // later runs do nothing.
                    if (!((Boolean) spec.getValue()).booleanValue()) {
                        launcher.launch("android.permission.CAMERA");
                    }
                    return U;
                }
            default:
                {
                     CoroutineSingletons suspendedCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    if (!((Boolean) spec.getValue()).booleanValue()) {
                        launcher.launch("android.permission.CAMERA");
                    }
                    return U;
                }
        }
    }
}
