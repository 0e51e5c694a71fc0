/*
 * Continuation frame for a suspending delete on EventDeleter that keeps the resumed result, a
 * state label and two string fields.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final EventDeleter owner;

    public String tag;
    public String key;

    public SuspendCallContinuation(final EventDeleter this$0, final Continuation2 completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters delete with null arguments and this frame; the sign bit set on label tells it
        // to resume from the saved state.
        return this.owner.delete(null,null,null,null,null,this);
    }
}
