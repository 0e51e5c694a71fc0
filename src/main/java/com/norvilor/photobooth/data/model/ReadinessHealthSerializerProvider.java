/*
 * Returns the serializer exposed by the Companion of PaymentReadinessResponse.ReadinessHealth,
 * typed for ReadinessHealth values.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;

public final class ReadinessHealthSerializerProvider {
    public final KSerializer<PaymentReadinessResponse.ReadinessHealth> serializer() {
        return PaymentReadinessResponse.ReadinessHealth.Companion.serializer();
    }
}
