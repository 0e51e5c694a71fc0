/*
 * Exposes the serializer for the billing verify-purchase error response by forwarding to that
 * type's companion serializer.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.BillingRepository;

import kotlinx.serialization.KSerializer;

public final class VerifyPurchaseErrorSerializers {
    public final KSerializer<BillingRepository.VerifyPurchaseErrorResponse> serializer() {
        return BillingRepository.VerifyPurchaseErrorResponse.Companion.serializer();
    }
}
