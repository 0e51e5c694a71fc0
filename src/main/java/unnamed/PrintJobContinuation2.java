/*
 * Continuation for RetryUtils.retry: the fields hold values kept across suspension points, and
 * invokeSuspend records the resumed result, sets the sign bit of stateFlags and calls retry again
 * with this object.
 */
package unnamed;

public final class PrintJobContinuation2 extends ra2 {
    // Locals kept across suspension points.
    public int savedOffset;
    public int savedLimit;
    public float savedStart;
    public float savedEnd;
    public float savedFraction;
    public Object result;
    public int stateFlags;
    public o26 savedSource;
    public vv8 savedPrimary;
    public zv8 savedSecondary;
    public xv8 savedTertiary;
    public int savedIndex;
    public int savedCount;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of stateFlags
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return RetryUtils.retry(null, 0, 0, 0, null, this);
    }

    public PrintJobContinuation2(qa2 $completion) {
        super($completion);
    }
}
