/*
 * Resumption state for SuspendOwner.d. It carries a text, a list and a CallState for d to keep,
 * and invokeSuspend records the resumed value, sets the top bit of label, and calls d again with
 * four nulls and itself.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation4 extends ra2 {
    public String savedText;
    public List savedItems;
    public CallState savedState;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation4(SuspendOwner suspendOwner, ra2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, null, null, null, this);
    }
}
