package unnamed;

import android.content.Context;
import android.view.TextureView;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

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

    Object startRecording(File file, boolean flag, ContinuationImpl interceptedContinuation);

    Object stopRecording(Continuation continuation);

    Object bindPreview(TextureView textureView, ContinuationImpl interceptedContinuation);

    Object open(Context context, CameraMode cameraMode, ContinuationImpl interceptedContinuation);

    Object takePicture(Function1 function1, ContinuationImpl interceptedContinuation);

    /**
     * Default returns a flow created with a null value; implementations may override it.
     */
    default SessionState getEvents() {
        return MutableStateFlowFactory.create(null);
    }
}
