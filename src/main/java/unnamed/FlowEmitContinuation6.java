/*
 * Continuation that resumes collector.emit. invokeSuspend stores the resume value in result, sets
 * the top bit of label, and calls emit again with a null value and this object.
 */
package unnamed;

public final class FlowEmitContinuation6 extends InterceptedContinuation
{
    public final UploadFlowCollector collector;
    public int label;
    public Object result;
    
    public FlowEmitContinuation6(final UploadFlowCollector collector, final Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation2)this);
    }
}
