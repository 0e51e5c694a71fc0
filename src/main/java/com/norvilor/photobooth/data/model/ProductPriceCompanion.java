/*
 * Gets the ProductPrice serializer from the Companion of PaymentReadinessResponse.ProductPrice.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;

public final class ProductPriceCompanion {
   public final KSerializer<PaymentReadinessResponse.ProductPrice> serializer() {
      return PaymentReadinessResponse.ProductPrice.Companion.serializer();
   }
}
