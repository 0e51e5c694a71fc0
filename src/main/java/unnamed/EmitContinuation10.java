package unnamed;

/**
 * A suspension continuation for ValueMapper.emit: invokeSuspend stores the resumed value in
 * result, sets the sign bit of flags, and re-enters emit with this continuation and a null value.
 */
public final class EmitContinuation10 extends InterceptedContinuation {
    public Object result;
    public int flags;
    public final ValueMapper owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public EmitContinuation10(ValueMapper valueMapper, Continuation continuation) {
        super(continuation);
        this.owner = valueMapper;
    }
}
