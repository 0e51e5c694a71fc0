/*
 * Coroutine body with three variants, chosen by index, that each read a camera state holder once
 * and call onReady when a condition holds. create makes a new instance bound to a fresh
 * continuation with the same captured values, and invoke builds that instance and runs
 * invokeSuspend at once, returning unit. Variant 0 logs the state and fires on PREVIEWING, variant
 * 1 fires while the status is an OpeningState, and the remaining variant fires when it is not. No
 * branch ever returns the suspension marker, so every call completes synchronously.
 */
package unnamed;

import android.util.Log;

public final class CameraStateSuspendLambda extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Selects which check invokeSuspend runs. 0 and 1 pick their own branches, and every other
     * value falls to the default branch, which create normalizes to 2.
     */
    public final int index;
    public final NoArgAction onReady;
    public final MutableValue cameraState;

    public CameraStateSuspendLambda(NoArgAction onReady, MutableValue cameraState, ContinuationRef completion, int index) {
        super(2, completion);
        this.index = index;
        this.onReady = onReady;
        this.cameraState = cameraState;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef completion) {
        int index = this.index;
        MutableValue cameraState = this.cameraState;
        NoArgAction onReady = this.onReady;
        // Only the index differs between the branches. An unexpected index such as 5 produces a
        // copy with index 2, which keeps the same default behaviour.
        switch (index) {
            case 0:
                return new CameraStateSuspendLambda(onReady, cameraState, completion, 0);
            case 1:
                return new CameraStateSuspendLambda(onReady, cameraState, completion, 1);
            default:
                return new CameraStateSuspendLambda(onReady, cameraState, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope scope = (TaskScope) receiver;
        ContinuationRef continuation = (ContinuationRef) completion;
        // The receiver scope becomes create's value argument. The fresh instance runs its body
        // immediately, and its result is discarded in favour of unit.
        switch (index) {
            case 0:
                ((CameraStateSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CameraStateSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CameraStateSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        NoArgAction onReady = this.onReady;
        ObservableValue cameraState = this.cameraState;
        switch (index) {
            case 0: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // The incoming result is checked before any state is read, so a failed resume
                // stops here instead of reaching onReady.
                ResultChecks.ensureSuccess(result);
                Log.d("CameraXPreview", "\ud83d\udcf7 Camera state: " + (DeviceState) cameraState.getValue());
                // Any state other than PREVIEWING, including null, is only logged and does not
                // trigger onReady.
                if ((DeviceState) cameraState.getValue() == DeviceState.PREVIEWING) {
                    onReady.invoke();
                }
                return unit;
            }
            case 1: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.ensureSuccess(result);
                // instanceof is false for null, so a null status never fires this variant but does
                // fire the default one below.
                if ((CameraStatus) cameraState.getValue() instanceof OpeningState) {
                    onReady.invoke();
                }
                return unit;
            }
            default: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.ensureSuccess(result);
                // This is the exact negation of variant 1. Every status that is not an
                // OpeningState, null included, calls onReady.
                if (!((CameraStatus) cameraState.getValue() instanceof OpeningState)) {
                    onReady.invoke();
                }
                return unit;
            }
        }
    }
}
