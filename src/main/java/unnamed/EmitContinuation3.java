/*
 * Resumption state for PrinterSettingsMapper.emit: invokeSuspend stores the value it is resumed
 * with, sets the top bit of label, and calls emit again passing itself.
 */
package unnamed;

public final class EmitContinuation3 extends ra2 {
    public Object result;
    public int label;
    public final PrinterSettingsMapper emitter;

    public EmitContinuation3(PrinterSettingsMapper printerSettingsMapper, qa2 continuation) {
        super(continuation);
        this.emitter = printerSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
