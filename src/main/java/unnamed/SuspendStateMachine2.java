/*
 * Continuation for FrameStorageClient.downloadFrame. On resume it saves the result, sets the sign
 * bit of label, and calls downloadFrame again with null for the first two arguments and itself as
 * the continuation.
 */
package unnamed;

public final class SuspendStateMachine2 extends InterceptedContinuation {
    public int label;
    public final FrameStorageClient client;
    public Object result;

    public SuspendStateMachine2(FrameStorageClient client, InterceptedContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.downloadFrame(null, null, this);
    }
}
