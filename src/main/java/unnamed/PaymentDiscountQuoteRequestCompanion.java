/*
 * Exposes the kotlinx serializer of PaymentDiscountQuoteRequest by forwarding to that class's own
 * Companion.
 */
package unnamed;

import com.norvilor.photobooth.data.model.PaymentDiscountQuoteRequest;

import kotlinx.serialization.KSerializer;

public final class PaymentDiscountQuoteRequestCompanion {
    public final KSerializer<PaymentDiscountQuoteRequest> serializer() {
        return PaymentDiscountQuoteRequest.Companion.serializer();
    }
}
