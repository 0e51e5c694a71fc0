package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public final PrintSettingsMapper collector;
    public Object resumeValue;
    public int resumeLabel;

    public EmitContinuation2(PrintSettingsMapper settingsMapper, Continuation continuation) {
        super(continuation);
        this.collector = settingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Setting the sign bit marks this continuation as resumed, so emit continues from its
        // saved label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
