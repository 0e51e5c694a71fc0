/*
 * Continuation for mapper.emit: on resumption it stores the incoming result, sets bit 31 of label
 * and calls emit again, passing itself as the continuation.
 */
package unnamed;

public final class EmitContinuation6 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final PrintSettingsMapper mapper;

    public EmitContinuation6(PrintSettingsMapper mapper, Continuation2 completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return mapper.emit(null, this);
    }
}
