/*
 * Suspension record for PrintSettingsMapper.emit. On resume it stores the result, sets the label's
 * sign bit, and re-enters emit with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation2 extends InterceptedContinuation {
    public final PrintSettingsMapper collector;
    public Object resumeValue;
    public int resumeLabel;

    public EmitContinuation2(PrintSettingsMapper settingsMapper, Continuation2 continuation) {
        super(continuation);
        this.collector = settingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
