/*
 * Saves the resumed value for ValueMapper.emit, sets the sign bit of continuationState and
 * re-enters emit with itself, passing null as the value.
 */
package unnamed;

public final class FlowEmitContinuation extends ra2 {
    public Object result;
    public final ValueMapper emitter;
    public int continuationState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

    public FlowEmitContinuation(ValueMapper valueMapper, qa2 continuation) {
        super(continuation);
        this.emitter = valueMapper;
    }
}
