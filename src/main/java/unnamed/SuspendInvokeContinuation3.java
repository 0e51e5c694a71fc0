/*
 * Continuation for a suspended ChannelPair.x call: invokeSuspend saves the resumed value in a and
 * calls x again, passing itself so x can continue.
 */
package unnamed;

public final class SuspendInvokeContinuation3 extends InterceptedContinuation {
    public Object a;
    public int c;
    public final ChannelPair b;

    public SuspendInvokeContinuation3(ChannelPair channelPair, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.b = channelPair;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.a = obj;
        // Marks the continuation as resumed so x() picks up its saved state.
        this.c |= 0x80000000;
        Object objJ = this.b.x(null, 0, 0L, this);
        // Suspension passes through unchanged; a finished result is wrapped in ChannelUtils.
        return objJ == CoroutineSingletons.COROUTINE_SUSPENDED ? objJ : new ChannelUtils(objJ);
    }
}
