/*
 * Holds the suspended state of a call to the mapper's emit. On resumption it stores the result,
 * sets the sign bit of label and re-enters emit with itself.
 */
package unnamed;

public final class FlowEmitContinuation4 extends InterceptedContinuation {
    public int label;
    public Object result;
    public final PrintSettingsMapper mapper;

    public FlowEmitContinuation4(PrintSettingsMapper print, Continuation2 $completion) {
        super($completion);
        this.mapper = print;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
