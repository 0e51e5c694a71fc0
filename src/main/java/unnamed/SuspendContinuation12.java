/*
 * Holds the resumption state for a suspending postFling call on a NestedScrollHelper.
 * invokeSuspend stores the incoming result, marks label, and re-enters postFling with a zero
 * argument and this object.
 */
package unnamed;

public final class SuspendContinuation12 extends InterceptedContinuation {
    public final NestedScrollHelper owner;
    public Object result;
    public int label;

    public SuspendContinuation12(NestedScrollHelper nestedScrollHelper, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = nestedScrollHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.postFling(0L, this);
    }
}
