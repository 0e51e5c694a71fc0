/*
 * Supplies the shared FrameUrlResponseSerializer instance as the KSerializer for FrameUrlResponse.
 */
package unnamed;

import com.norvilor.photobooth.utils.FrameUrlResponse;

import kotlinx.serialization.KSerializer;

public final class FrameUrlResponseSerializers {
    public final KSerializer<FrameUrlResponse> serializer() {
        return FrameUrlResponseSerializer.INSTANCE;
    }
}
