/*
 * Resumes a suspended ValueMapper.emit call: it stores the result, flags the label and calls emit
 * again with itself, so emit can continue from its saved state.
 */
package unnamed;

public final class ContinuationImpl2 extends InterceptedContinuation {
    public int label;
    public final ValueMapper mapper;
    public Object result;

    public ContinuationImpl2(ValueMapper valueMapper, Continuation2 continuation2) {
        super(continuation2);
        this.mapper = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
