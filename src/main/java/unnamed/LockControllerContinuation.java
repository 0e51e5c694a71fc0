/*
 * Suspension state for LockController.awaitLock. It keeps the camera lock and the label across a
 * suspension. On resume it stores the incoming result and re-enters awaitLock with itself, so
 * execution continues from the point that label records.
 */
package unnamed;

public final class LockControllerContinuation extends InterceptedContinuation {
    public CameraLock cameraLock;
    public Object result;
    public int label;
    public final LockController controller;

    public LockControllerContinuation(LockController lockController, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.controller = lockController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitLock(this);
    }
}
