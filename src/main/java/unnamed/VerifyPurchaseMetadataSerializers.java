/*
 * Returns the KSerializer for BillingRepository.VerifyPurchaseOfferMetadata by delegating to its
 * companion's serializer().
 */
package unnamed;

import com.norvilor.photobooth.data.repository.BillingRepository;

import kotlinx.serialization.KSerializer;

public final class VerifyPurchaseMetadataSerializers {
    public final KSerializer<BillingRepository.VerifyPurchaseOfferMetadata> serializer() {
        return BillingRepository.VerifyPurchaseOfferMetadata.Companion.serializer();
    }
}
