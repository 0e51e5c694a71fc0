/*
 * Holds the suspended state of the owner's awaitSegment call. The index and saved fields carry its
 * locals across suspension.
 */
package unnamed;

public final class FindSegmentContinuation extends InterceptedContinuation {
    public long index;
    public SuspendState saved;
    public Object result;
    public int label;
    public final SegmentOwner owner;

    public FindSegmentContinuation(SegmentOwner segmentOwner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = segmentOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so awaitSegment takes its state from this object rather
        // than from the 0L argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitSegment(0L, this);
    }
}
