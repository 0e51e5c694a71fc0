/*
 * Holds the suspended state of the owner's collect call so that it can be resumed later.
 */
package unnamed;

public final class ChannelContinuation extends InterceptedContinuation {
    /**
     * The collector, index and holder fields keep local state across suspension, and result
     * receives the resumed value.
     */
    public Function0 collector;
    public long index;
    public ChannelRef holder;
    public Object result;
    public int label;
    public final ChannelOwner owner;

    public ChannelContinuation(ChannelOwner channelOwner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption. The owner's collect then reads its saved
        // state from this object instead of from the arguments passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(0L, null, this);
    }
}
