/*
 * Holds the state for re-entering owner.r: invokeSuspend stores the incoming value in result, sets
 * the sign bit of label while keeping its lower bits, then calls owner.r(0L, null, this).
 */
package unnamed;

public final class ResultContinuation extends ra2 {
    public final bl1 owner;
    public c29 value;
    public Object result;
    public int label;

    public ResultContinuation(bl1 owner, ra2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.r(0L, null, this);
    }
}
