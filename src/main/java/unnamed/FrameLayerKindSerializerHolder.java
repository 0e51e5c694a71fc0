/*
 * Returns the FrameLayerKind serializer, read from the enum's cached serializer delegate.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerKind;

import kotlinx.serialization.KSerializer;

public final class FrameLayerKindSerializerHolder {
    public final KSerializer<FrameLayerKind> serializer() {
        return (KSerializer)FrameLayerKind.$cachedSerializer$delegate.getValue();
    }
}
