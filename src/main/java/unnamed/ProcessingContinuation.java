/*
 * Continuation frame for ComponentBinder.bind. Its fields keep the call's state between
 * suspensions, and resuming it stores the result and re-enters bind with this same frame.
 */
package unnamed;

public final class ProcessingContinuation extends Continuation2 {
    public int label; public String key; public BinderState state; public BindResult result; public int index; public long offset; public Object input;
    public final ComponentBinder owner;

    public ProcessingContinuation(ComponentBinder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // bind runs again with this frame, reads the stored input and label from it, and carries
        // on from there.
        return owner.bind(null, 0, 0L, null, null, this);
    }
}
