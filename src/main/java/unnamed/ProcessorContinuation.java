/*
 * Saves the resumed value, sets the sign bit of labelBits and re-enters PrinterState.execute with
 * itself as the continuation.
 */
package unnamed;

public final class ProcessorContinuation extends ra2 {
    public Object resumeValue;
    public final PrinterState processor;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.execute(this);
    }

    public ProcessorContinuation(PrinterState printerState, ra2 continuation) {
        super(continuation);
        this.processor = printerState;
    }
}
