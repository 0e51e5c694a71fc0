package unnamed;

import com.norvilor.photobooth.data.repository.StudioPaymentPolicyRepository;

import kotlinx.serialization.KSerializer;

public final class StudioPaymentPolicyCachedCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer<StudioPaymentPolicyRepository.Cached> serializer() {
        return StudioPaymentPolicyRepository.Cached.Companion.serializer();
    }
}
