package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrinterSettingsMapper emitter;

    public EmitContinuation3(PrinterSettingsMapper printerSettingsMapper, Continuation continuation) {
        super(continuation);
        this.emitter = printerSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
