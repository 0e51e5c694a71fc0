package unnamed;

/**
 * Suspended state for AppSettingsStore.load, which keeps only the resume result and the label.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppSettingsStore this$0;

    public RepositoryContinuation(AppSettingsStore appSettingsStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appSettingsStore;
    }

    // Records the resume value, marks the call as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
