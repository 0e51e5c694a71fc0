package unnamed;

public final class SuspendingContinuation2 extends ra2 {
    public NetworkType state;
    public Object result;
    public int label;
    public final DiagnosticsViewModel owner;

    public SuspendingContinuation2(DiagnosticsViewModel diagnosticsViewModel, ra2 continuation) {
        super(continuation);
        this.owner = diagnosticsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value, sets the sign bit of label, and then re-enters checkInternet
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkInternet(this);
    }
}
