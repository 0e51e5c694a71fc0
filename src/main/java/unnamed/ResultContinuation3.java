/*
 * Resumable frame for AssistantClient.fetchJobStatus. It records the result, sets the sign bit of
 * label, and re-enters the call with null arguments.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation2 {

    public int label;
    public Object result;
    public final AssistantClient owner;

    public ResultContinuation3(final AssistantClient owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;

        Object b = owner.fetchJobStatus(null, null, this);

        // A COROUTINE_SUSPENDED marker passes through unchanged; any other value is wrapped in a
        // ResultBox.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }

        return new ResultBox(b);
    }
}
