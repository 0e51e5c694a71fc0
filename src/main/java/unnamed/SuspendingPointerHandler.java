/*
 * Handles pointer input by running a PointerLockLambda for the given InputLock through
 * FlowHelper.runScoped, with the lambda's variant picked by mode. The handler returns the
 * suspension marker when the run suspends and Unit otherwise, so the run's own result is not
 * passed on.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final InputLock target;

    public SuspendingPointerHandler(InputLock target , int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope scope , Continuation continuation) {
        final int mode = this.mode;
        final UnitValue instance = UnitValue.INSTANCE;
        final InputLock target = this.target;
        switch (mode) {
            default: {
                // Any mode other than 0 builds the lambda with variant 1.
                final Object result = FlowHelper.runScoped(new PointerLockLambda(scope, target, null, 1), continuation);
                Object o = instance;
                // Only COROUTINE_SUSPENDED is forwarded, so the caller waits for resumption; any
                // completed value becomes Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    o = result;
                }
                return o;
            }
            case 0: {
                final Object result = FlowHelper.runScoped(new PointerLockLambda(scope, target, null, 0), continuation);
                Object o2 = instance;
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    o2 = result;
                }
                return o2;
            }
        }
    }
}
