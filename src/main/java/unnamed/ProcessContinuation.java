/*
 * Holds the suspended state of a CameraController2.resolveProfile call: the controller is kept for
 * the resume, and invokeSuspend stores the result, sets the sign bit of label and calls
 * resolveProfile again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CameraController2 controller;

    public ProcessContinuation(CameraController2 cameraController, ContinuationImpl interceptedContinuation) {
        super(interceptedContinuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.resolveProfile(null, this);
    }
}
