/*
 * Holds the suspended state of a PrinterSettingsMapper.emit call; resuming stores the result, sets
 * the sign bit of label and re-enters emit with this continuation.
 */
package unnamed;

public final class EmitContinuation7 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final PrinterSettingsMapper mapper;

    public EmitContinuation7(PrinterSettingsMapper printerSettingsMapper, Continuation2 continuation) {
        super(continuation);
        this.mapper = printerSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
