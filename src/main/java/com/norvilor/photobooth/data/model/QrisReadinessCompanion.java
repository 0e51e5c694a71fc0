/*
 * Gets the QrisReadiness serializer from the Companion of PaymentReadinessResponse.QrisReadiness.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;

public final class QrisReadinessCompanion {
   public final KSerializer<PaymentReadinessResponse.QrisReadiness> serializer() {
      return PaymentReadinessResponse.QrisReadiness.Companion.serializer();
   }
}
