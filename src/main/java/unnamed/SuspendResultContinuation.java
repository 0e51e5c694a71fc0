/*
 * Continuation that resumes UsbCameraSource.startRecording(null, false, this) after storing the
 * incoming result. A suspended marker is returned as is, and any other return is wrapped in a
 * ResultUtils.
 */
package unnamed;

public final class SuspendResultContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final UsbCameraSource owner;

    public SuspendResultContinuation(UsbCameraSource owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = owner.startRecording(null, false, this);
        if (o == uc2.COROUTINE_SUSPENDED) {
            return o;
        }
        return new ResultUtils(o);
    }
}
