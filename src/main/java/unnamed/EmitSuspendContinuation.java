/*
 * Resume state for PrinterSettingsMapper.emit: each resume stores the result, sets the top bit of
 * label and re-enters emit, passing itself as the continuation.
 */
package unnamed;

public final class EmitSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final PrinterSettingsMapper owner;

    public EmitSuspendContinuation(PrinterSettingsMapper mapper, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
