/*
 * Holds a suspending step's state, spilled locals and resume value between suspensions, and hands
 * control back to that step when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int state;
    public Object spilledFirst;
    public Object spilledSecond;
    public Object spilledThird;
    public LockController lock;
    public CaptureOutcome outcome;
    public Object result;
    public final SuspendStep step;

    public ResumableContinuation(SuspendStep suspendStep, ContinuationImpl interceptedContinuation) {
        super(interceptedContinuation);
        this.step = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.step.execute(null, this);
    }
}
