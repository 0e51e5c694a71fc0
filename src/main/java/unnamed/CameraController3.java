package unnamed;

import android.content.Context;
import android.view.TextureView;

import java.io.File;

public interface CameraController3 {

    /**
     * True only while the current camera state value equals PREVIEWING.
     */
    default boolean isPreviewing() {
        return getCameraState().flow.getValue() == CameraStatus.PREVIEWING;
    }

    void disconnect();

    String getCameraId();

    ReadOnlyStateFlow getCameraState();

    ReadOnlyStateFlow getZoomState();

    void release();

    Object startRecording(File file, boolean flag, InterceptedContinuation interceptedContinuation);

    Object stopRecording(Continuation2 continuation);

    Object bindPreview(TextureView textureView, InterceptedContinuation interceptedContinuation);

    Object open(Context context, CameraMode cameraMode, InterceptedContinuation interceptedContinuation);

    Object takePicture(Function1 function1, InterceptedContinuation interceptedContinuation);

    /**
     * Default returns a flow created with a null value; implementations may override it.
     */
    default SessionState getEvents() {
        return MutableStateFlowFactory.create(null);
    }
}
