/*
 * Puts the operations of an Android MediaCodec behind one interface: setting callbacks, surfaces
 * and parameters, starting, queueing and dequeueing input and output buffers, and flushing or
 * releasing. As in MediaCodec, buffers are addressed by int index across the dequeue, get, queue
 * and release methods.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecWrapper {
    void setParameters(Bundle params);

    void queueSecureInputBuffer(int index, CryptoSpec cryptoSpec, long presentationTimeUs, int flags);

    void flush();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index);

    /**
     * By default no format calls for reconfiguration.
     */
    default boolean needsReconfiguration(TrackFormat format) {
        return false;
    }

    MediaFormat getOutputFormat();

    void start();

    void releaseOutputBufferAt(int index, long renderTimeNs);

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    /**
     * By default the task runs inline on the caller's thread, and any CodecOperationException
     * propagates.
     */
    default void runTask(CodecTask task) throws CodecOperationException {
        task.run();
    }

    void setVideoScalingMode(int mode);

    ByteBuffer getInputBuffer(int index);

    void setOutputSurface(Surface surface);

    void release();

    ByteBuffer getOutputBuffer(int index);

    void setPendingBuffers(ArrayList buffers);

    void setCallback(CodecCallback callback, Handler handler);

    void setPendingInputs(ArrayList inputs);
}
