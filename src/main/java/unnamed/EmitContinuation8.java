/*
 * Resume point for a suspending emit on the collector: it keeps the result and re-enters emit with
 * itself as the continuation.
 */
package unnamed;

public final class EmitContinuation8 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final xq9 collector;

    public EmitContinuation8(xq9 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, following the Kotlin
        // coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
