/*
 * Continuation that stores the resumed result and re-enters PrinterSettingsMapper.emit with
 * itself.
 */
package unnamed;

public final class EmitContinuation13 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final PrinterSettingsMapper collector;

    public EmitContinuation13(PrinterSettingsMapper printerSettingsMapper, Continuation2 continuation2) {
        super(continuation2);
        this.collector = printerSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label while keeping its low bits, before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
