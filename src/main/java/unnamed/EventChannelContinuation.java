/*
 * Continuation frame for EventChannel.collect; its fields hold the collect state across a
 * suspension.
 */
package unnamed;

public final class EventChannelContinuation extends InterceptedContinuation {
    public int suspendFlags;
    public EventChannel sourceChannel;
    public Emitter2 collector;
    public CollectState state;
    public CancellableFuture deferred;
    public Object result;
    public final EventChannel channel;

    public EventChannelContinuation(EventChannel channel, Continuation2 continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored for collect to read when it is re-entered with this frame.
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.suspendFlags |= 0x80000000;
        // Re-enters collect with this frame as the continuation and null as the second argument.
        return EventChannel.collect(this.channel, null, this);
    }
}
