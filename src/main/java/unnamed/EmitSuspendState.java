/*
 * Resumption frame for ValueMapper.emit: on resume it stores the result, sets the label's sign bit
 * and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitSuspendState extends SuspendFrame {
    public Object result;
    public int label;
    public final ValueMapper collector;

    public EmitSuspendState(ValueMapper valueMapper, SuspendContinuation continuation) {
        super(continuation);
        this.collector = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
