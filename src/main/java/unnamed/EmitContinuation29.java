/*
 * Resume state for FilteredPreviewSource.emit: invokeSuspend stores the delivered result in input,
 * sets the sign bit of label to mark a resumed call, and re-enters emit with this continuation.
 */
package unnamed;

public final class EmitContinuation29 extends InterceptedContinuation {
    public Object result;
    public Object input;
    public int label;
    public final FilteredPreviewSource emitter;

    public EmitContinuation29(FilteredPreviewSource filteredPreviewSource, Continuation2 continuation2) {
        super(continuation2);
        this.emitter = filteredPreviewSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
