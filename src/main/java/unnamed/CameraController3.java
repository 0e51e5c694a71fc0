/*
 * Declares a camera controller whose operations (open, bindPreview, startRecording, stopRecording,
 * takePicture) are suspending calls taking a Continuation, while camera, zoom and event state are
 * exposed as StateFlows.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.StateFlow;

public interface CameraController3 {

    default boolean isPreviewing() {
        // Reads the flow's current value without collecting it.
        return getCameraState().getValue() == DeviceState.PREVIEWING;
    }

    void disconnect();

    String getCameraId();

    StateFlow getCameraState();

    StateFlow getZoomState();

    void release();

    Object startRecording(File file, boolean flag, Continuation interceptedContinuation);

    Object stopRecording(Continuation continuation);

    Object bindPreview(TextureView textureView, Continuation interceptedContinuation);

    Object open(Context context, CameraMode cameraMode, Continuation interceptedContinuation);

    Object takePicture(Function1 function1, Continuation interceptedContinuation);

    default StateFlow getEvents() {
        // Implementations that don't override this return a flow built from a null initial value.
        return MutableStateFlowFactory.create(null);
    }
}
