/*
 * Supplies the kotlinx.serialization serializer for EpsonEscprJpegPolicy by returning the shared
 * serializer singleton.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.EpsonEscprJpegPolicy;

import kotlinx.serialization.KSerializer;

public final class EpsonEscprJpegPolicyCompanion {
    public final KSerializer<EpsonEscprJpegPolicy> serializer() {
        return EpsonEscprJpegPolicySerializer.INSTANCE;
    }
}
