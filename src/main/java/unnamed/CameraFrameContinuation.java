/*
 * Continuation that re-enters CameraFrameSource.awaitFrame: invokeSuspend records the resumed
 * result and flags resumeLabel, then passes itself back so awaitFrame can continue from the state
 * kept in these fields.
 */
package unnamed;

public final class CameraFrameContinuation
extends InterceptedContinuation {
    public CameraFrameSource delegate;
    public Object result;
    public int resumeLabel;
    public final CameraFrameSource frameSource;

    public CameraFrameContinuation(CameraFrameSource frameSource, InterceptedContinuation completion) {
        super(completion);
        this.frameSource = frameSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspending state machine.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.frameSource.awaitFrame(this);
    }
}
