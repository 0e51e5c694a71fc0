/*
 * Returns the serializer exposed by the Companion of PaymentReadinessResponse.VoucherReadiness,
 * typed for VoucherReadiness values.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;

public final class VoucherReadinessSerializerProvider {
    public final KSerializer<PaymentReadinessResponse.VoucherReadiness> serializer() {
        return PaymentReadinessResponse.VoucherReadiness.Companion.serializer();
    }
}
