/*
 * Gets the ExtraPrintPrice serializer from the Companion of
 * PaymentReadinessResponse.ExtraPrintPrice.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;

public final class ExtraPrintPriceCompanion {
   public final KSerializer<PaymentReadinessResponse.ExtraPrintPrice> serializer() {
      return PaymentReadinessResponse.ExtraPrintPrice.Companion.serializer();
   }
}
