package unnamed;

/**
 * Passes itself back to suspendFunction.g so the function can continue from the label it saved,
 * with result holding the resumed value.
 */
public final class SuspendContinuation10 extends ra2 {
    public bl1 owner;
    public Object result;              // value passed in on resumption
    public int    stateBits;           // coroutine label + sign bit
    public final bl1 suspendFunction;

    public SuspendContinuation10(bl1 suspend, ra2 owner) {
        super(owner);
        this.suspendFunction = suspend;
    }

    @Override
    public final Object invokeSuspend(Object in) {
        this.result = in;
        // set the sign bit of the label so the resumed call is told apart from a fresh one
        stateBits |= Integer.MIN_VALUE; // 0x80000000
        return suspendFunction.g(this);
    }
}
