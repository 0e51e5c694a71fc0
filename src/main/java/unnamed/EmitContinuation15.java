/*
 * Resumes a suspended ValueMapper.emit. invokeSuspend stores the result, sets the sign bit of
 * label without changing its lower bits, and calls emit again with this same object.
 */
package unnamed;

public final class EmitContinuation15 extends InterceptedContinuation {
    public final ValueMapper collector;
    public int label;
    public Object result;

    public EmitContinuation15(ValueMapper valueMapper, Continuation2 continuation2) {
        super(continuation2);
        this.collector = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
