/*
 * Resumption object for CameraStateMachine.process: invokeSuspend stores the incoming result, sets
 * label's top bit, then re-enters process with this same object.
 */
package unnamed;

public final class CameraStateContinuation extends InterceptedContinuation {

    public final CameraStateMachine owner;
    public Object result;
    public int label;

    public CameraStateContinuation(CameraStateMachine owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
