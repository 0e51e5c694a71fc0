/*
 * Resumes a suspended call: invokeSuspend saves the result, sets the sign bit of suspendLabel (1
 * becomes 0x80000001) and calls source.b again with this continuation.
 */
package unnamed;

public final class ResumableCallContinuation extends ra2 {
    public Object result;
    public final qj source;
    public long startTime;
    public int suspendLabel;

    public ResumableCallContinuation(qj source, ra2 interceptedContinuation) {
        super(interceptedContinuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.source.b(0L, null, this);
    }
}
