/*
 * Suspension state for Camera.awaitCaptureIdle. On resume it stores the result, sets the sign bit
 * of label and re-enters that method with itself, so the method can continue from its saved point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitCaptureIdleContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final Camera owner;

    public AwaitCaptureIdleContinuation(Camera camera, ContinuationImpl interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = camera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCaptureIdle(0L, this);
    }
}
