/*
 * On resume, saves the result, sets the top bit of stateBits and calls owner.b again with itself
 * as the continuation.
 */
package unnamed;

public final class FlowContinuation3 extends ra2 {
    public u09 pendingCollector;
    public Object result;
    public int stateBits;
    public final zj owner;

    public FlowContinuation3(zj owner, ra2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
