package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationImpl {
    public int label;
    public final ValueMapper mapper;
    public Object result;

    public ContinuationImpl2(ValueMapper valueMapper, Continuation continuation2) {
        super(continuation2);
        this.mapper = valueMapper;
    }

    /**
     * Runs on resumption: stores the result, then re-enters mapper.emit with this continuation
     * carrying the saved label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
