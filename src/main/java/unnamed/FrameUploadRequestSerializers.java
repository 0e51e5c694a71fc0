/*
 * Exposes the shared kotlinx.serialization serializer singleton for FrameUploadRequest.
 */
package unnamed;

import com.norvilor.photobooth.utils.FrameUploadRequest;

import kotlinx.serialization.KSerializer;

public final class FrameUploadRequestSerializers {
    public final KSerializer<FrameUploadRequest> serializer() {
        return FrameUploadRequestSerializer.INSTANCE;
    }
}
