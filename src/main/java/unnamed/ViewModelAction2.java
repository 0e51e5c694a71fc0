/*
 * Zero-argument action that runs one CameraState operation chosen by classId. It returns the unit
 * value except when case 2 meets an unexpected gate result. Case 0 reloads state and 1 sends a
 * CameraEvent. Case 2 either finishes an ongoing capture or starts a new one. Case 3 releases the
 * camera, 4 handles a none event with error escalation, and 5 and every other id refresh the
 * preview.
 */
package unnamed;

import java.util.Set;

public final class ViewModelAction2 implements Thunk {
    public final int classId;
    public final CameraState cameraState;

    public ViewModelAction2(CameraState cameraState, int i) {
        this.classId = i;
        this.cameraState = cameraState;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        CameraState cameraState = this.cameraState;
        UnitValue obj = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                cameraState.reloadCameraState(true);
                return obj;
            case 1:
                cameraState.state.handleEvent(CameraEvent.INSTANCE);
                return obj;
            case 2:
                CameraState cameraState2 = this.cameraState;
                CaptureGate captureGate = cameraState2.captureGate;
                TypedHolder typedHolder = cameraState2.state;
                CameraUiState cameraUiState = (CameraUiState) ((StateView) typedHolder.flow).source.getValue();
                // In a sub-state, the running job is cancelled and cleared before the CaptureEvent
                // carries the payload. The held ticket is then released to the gate and cleared,
                // so this path cannot release it twice.
                if (cameraUiState instanceof CameraUiSubState) {
                    Job2 job2 = cameraState2.job;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    cameraState2.job = null;
                    typedHolder.handleEvent(new CaptureEvent(((CameraUiSubState) cameraUiState).payload));
                    UploadTicket uploadTicket = cameraState2.ticket;
                    if (uploadTicket != null) {
                        captureGate.release(uploadTicket);
                    }
                    cameraState2.ticket = null;
                } else if (cameraUiState instanceof CameraUiIdleState) {
                    // From idle, a fresh token is used to try the gate. Busy does nothing.
                    // Acquired stores the ticket and launches CaptureJob with that token and
                    // ticket. Any other result reaches Unreachable.noBranch and returns null.
                    String token = DebugLog.newToken();
                    GateResult captureResult = captureGate.tryAcquire(token);
                    if (!(captureResult instanceof Busy)) {
                        if (!(captureResult instanceof Acquired)) {
                            Unreachable.noBranch();
                            return null;
                        }
                        // The ticket is stored on the state before the launch, so the sub-state
                        // path can release it later.
                        UploadTicket ticket = cameraState2.ticket = ((Acquired) captureResult).ticket;
                        cameraState2.job = CoroutineLauncher.launch(ViewModelScopes.scopeOf(cameraState2), null, null, new CaptureJob(cameraState2, token, ticket, null, 2), 3);
                    }
                }
                return obj;
            case 3:
                cameraState.camera.release();
                return obj;
            case 4:
                TypedHolder state = cameraState.state;
                // Escalation happens only if the state accepted the event. compareAndSet with an
                // expected null writes the next state only while no error state is set yet.
                if (state.handleEvent(CameraEventNone.INSTANCE)) {
                    StateCell errorState = cameraState.camera.errorState;
                    Set videoFormats = CaptureErrorUtils.VIDEO_FORMATS;
                    errorState.compareAndSet(null, CaptureErrorUtils.nextState((EscalationState) errorState.getValue(), EscalationEvent.INSTANCE));
                    // A follow-up CameraStateLambda is launched only if the state is recording
                    // after the event.
                    if (((StateView) state.flow).source.getValue() instanceof CameraUiRecording) {
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(cameraState), null, null, new CameraStateLambda(cameraState, null, 1), 3);
                    }
                }
                return obj;
            case 5:
                cameraState.refreshPreview();
                return obj;
            // Id 5 and every unlisted id behave the same and refresh the preview.
            default:
                cameraState.refreshPreview();
                return obj;
        }
    }
}
