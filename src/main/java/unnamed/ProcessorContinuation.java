package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessorContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final PrinterState processor;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.execute(this);
    }

    public ProcessorContinuation(PrinterState printerState, Continuation continuation) {
        super(continuation);
        this.processor = printerState;
    }
}
