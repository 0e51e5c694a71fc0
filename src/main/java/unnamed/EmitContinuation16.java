/*
 * Resumes a suspended emit on its collector: the resume value is saved in result, and emit is
 * re-entered with this object.
 */
package unnamed;

public final class EmitContinuation16 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final PrinterSettingsMapper collector;

    public EmitContinuation16(PrinterSettingsMapper collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its other bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
