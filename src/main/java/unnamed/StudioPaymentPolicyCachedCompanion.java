/*
 * Supplies the kotlinx.serialization serializer for the cached studio payment policy type,
 * returning a shared singleton instead of building one per call.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.StudioPaymentCachedSerializer;
import com.norvilor.photobooth.data.repository.StudioPaymentPolicyRepository$Cached;

import kotlinx.serialization.KSerializer;

public final class StudioPaymentPolicyCachedCompanion {
    public final KSerializer<StudioPaymentPolicyRepository$Cached> serializer() {
        return StudioPaymentCachedSerializer.INSTANCE;
    }
}
