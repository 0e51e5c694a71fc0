/*
 * Resumption state for a flow emit. invokeSuspend records the result, marks label with its sign
 * bit as a resume, then calls emit again on the stored collector, passing itself.
 */
package unnamed;

public final class EmitContinuation17 extends InterceptedContinuation {
    public final ko9 flow;
    public Object result;
    public int label;

    public EmitContinuation17(ko9 collector, Continuation2 completion) {
        super(completion);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
