/*
 * Resumption object for FilteredPreviewSource.emit. It saves the resumed result, sets the sign bit
 * of label, and re-enters emit with itself, so emit continues from its saved label.
 */
package unnamed;

public final class EmitContinuation11 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final FilteredPreviewSource source;

    public EmitContinuation11(FilteredPreviewSource filteredPreviewSource, CoroutineContinuation continuation) {
        super(continuation);
        this.source = filteredPreviewSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
