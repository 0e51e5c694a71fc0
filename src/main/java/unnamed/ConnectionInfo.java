/*
 * Declares what a capture session wrapper offers: building normal and reprocess capture requests,
 * adding outputs, applying limits, configuring plain, reprocessable or input-backed sessions, and
 * stopping or aborting captures. Several configure methods take the same output list and
 * connection manager and report their outcome as a boolean.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface ConnectionInfo extends CameraBase {
    /**
     * Builds the request from an earlier TotalCaptureResult and may throw CameraAccessException.
     */
    CaptureRequest.Builder createReprocessCaptureRequest(TotalCaptureResult
                                                                 totalCaptureResult) throws CameraAccessException;

    boolean addOutput(OutputConfig outputConfig);

    boolean applyLimits(CaptureSettings captureSettings) throws CameraAccessException;

    boolean configureReprocessableSession(InputConfiguration inputConfiguration, ArrayList outputs, ConnectionManager connectionManager);

    boolean configureOutputs(ArrayList outputs, ConnectionManager connectionManager);

    void setTemplate(int template);

    void stopRepeating();

    CaptureRequest.Builder createRequest(int template) throws CameraAccessException;

    boolean configureStreams(List outputs, SessionCallback sessionCallback);

    boolean configureInput(InputSpec inputSpec, ArrayList outputs, ConnectionManager connectionManager);

    boolean configureSession(ArrayList outputs, ConnectionManager connectionManager);

    void abortCaptures();

    String getSessionId();
}
