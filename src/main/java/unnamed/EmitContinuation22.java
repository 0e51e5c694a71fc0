/*
 * Resumption state for FilteredPreviewSource.emit: it keeps the resumed result and label, then
 * calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation22 extends Continuation2 {
    public Object result;
    public int label;
    public final FilteredPreviewSource flow;

    public EmitContinuation22(FilteredPreviewSource flow, qa2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
