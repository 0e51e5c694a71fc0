/*
 * Continuation for FlowCollectCalls.collect: it holds that call's state between suspensions and
 * re-enters collect when resumed.
 */
package unnamed;

public final class SuspendingCollector extends InterceptedContinuation {

    public RoomDatabase state;
    public SuspendLambdaBase scope;
    public Object result;
    public int label;

    public SuspendingCollector(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before collect runs again.
        this.label |= 0x80000000;
        return FlowCollectCalls.collect(this, null, null);
    }
}
