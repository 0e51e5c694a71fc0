package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrinterSettingsMapper owner;

    public EmitSuspendContinuation(PrinterSettingsMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags a resumed call. The lower bits keep emit's suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
