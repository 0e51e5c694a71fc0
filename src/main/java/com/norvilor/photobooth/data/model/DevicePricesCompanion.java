/*
 * Gets the DevicePrices serializer from the Companion of PaymentReadinessResponse.DevicePrices.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;

public final class DevicePricesCompanion {
   public final KSerializer<PaymentReadinessResponse.DevicePrices> serializer() {
      return PaymentReadinessResponse.DevicePrices.Companion.serializer();
   }
}
