/*
 * Hands out the shared FrameDownloadRequestSerializer instance as the KSerializer for
 * FrameDownloadRequest.
 */
package unnamed;

import com.norvilor.photobooth.utils.FrameDownloadRequest;

import kotlinx.serialization.KSerializer;

public final class FrameDownloadRequestSerializerHolder {
    public final KSerializer<FrameDownloadRequest> serializer() {
        return FrameDownloadRequestSerializer.INSTANCE;
    }
}
