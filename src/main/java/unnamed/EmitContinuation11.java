package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilteredPreviewSource source;

    public EmitContinuation11(FilteredPreviewSource filteredPreviewSource, Continuation continuation) {
        super(continuation);
        this.source = filteredPreviewSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so emit continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
