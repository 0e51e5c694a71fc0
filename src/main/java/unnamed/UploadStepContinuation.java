/*
 * Continuation frame for a suspending collectWhile call: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters PubSub.collectWhile with this frame.
 */
package unnamed;

public final class UploadStepContinuation extends InterceptedContinuation {

    public int label;
    public ErrorHolder session;
    public TakeWhileCollector stateHolder;
    public Object result;

    public UploadStepContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PubSub.collectWhile(null, null, this);
    }
}
