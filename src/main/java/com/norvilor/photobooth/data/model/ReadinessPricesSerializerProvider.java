/*
 * Returns the serializer exposed by the Companion of PaymentReadinessResponse.ReadinessPrices,
 * typed for ReadinessPrices values.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;

public final class ReadinessPricesSerializerProvider {
    public final KSerializer<PaymentReadinessResponse.ReadinessPrices> serializer() {
        return PaymentReadinessResponse.ReadinessPrices.Companion.serializer();
    }
}
