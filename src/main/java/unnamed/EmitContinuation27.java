/*
 * Holds the suspended state of ClickHandlerCollector.emit so that call can be resumed.
 */
package unnamed;

public final class EmitContinuation27 extends ra2 {
    public int label;
    public Object result;
    public final ClickHandlerCollector this$0;

    public EmitContinuation27(ClickHandlerCollector clickHandlerCollector, qa2 continuation) {
        super(continuation);
        this.this$0 = clickHandlerCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption; emit is re-entered with this object and a null
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
