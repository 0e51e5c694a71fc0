/*
 * Immutable record of a payment flow: its phase, which methods are on, copy counts and prices, and
 * QR, order and voucher details. The short constructor fills fields from a defaults bit mask and
 * copy builds a changed record from an existing one; both end in the full constructor, which
 * checks nothing. equals, hashCode and toString cover all twenty fields, and enabledMethods turns
 * the QRIS and voucher flags into a collection.
 */
package unnamed;

public final class CheckoutState {
   /**
    * Must be non-null: hashCode calls phase.hashCode() without a check, while the defaults
    * constructor supplies Idle when bit 1 is set.
    */
   public final PaymentViewModel.PaymentStatus phase;
   public final boolean metered;
   public final boolean extraEnabled;
   public final boolean qrisEnabled;
   public final boolean voucherEnabled;
   /**
    * May be null; the defaults constructor sets null with bit 32, and hashCode counts null as 0.
    */
   public final PaymentViewModel.PaymentMethod method;
   public final int includedRemaining;
   public final int extraRemaining;
   public final int unitPrice;
   public final int maxExtra;
   /**
    * The defaults constructor always sets copies to 1, whatever bits it gets.
    */
   public final int copies;
   public final int amount;
   /**
    * Always 0 from the defaults constructor; only the full constructor or copy set another value.
    */
   public final int paidCopies;
   public final String qrContent;
   public final String qrUrl;
   public final String orderId;
   /**
    * Boxed so it can be null; the defaults constructor leaves it null, and hashCode counts null as
    * 0.
    */
   public final Long expiresAt;
   /**
    * Starts as an empty string, not null, in the defaults constructor; hashCode folds it in
    * through Hash.combineString rather than an inline null check.
    */
   public final String voucherCode;
   public final String voucherError;
   /**
    * The only text field the defaults constructor takes from its caller, and bit 524288 turns it
    * into null.
    */
   public final String error;

   /**
    * Stores each argument as given; the defaults constructor and copy both end here.
    */
   public CheckoutState(PaymentViewModel.PaymentStatus phase, boolean metered, boolean extraEnabled, boolean qrisEnabled, boolean voucherEnabled, PaymentViewModel.PaymentMethod method, int includedRemaining, int extraRemaining, int unitPrice, int maxExtra, int copies, int amount, int paidCopies, String qrContent, String qrUrl, String orderId, Long expiresAt, String voucherCode, String voucherError, String error) {
      this.phase = phase;
      this.metered = metered;
      this.extraEnabled = extraEnabled;
      this.qrisEnabled = qrisEnabled;
      this.voucherEnabled = voucherEnabled;
      this.method = method;
      this.includedRemaining = includedRemaining;
      this.extraRemaining = extraRemaining;
      this.unitPrice = unitPrice;
      this.maxExtra = maxExtra;
      this.copies = copies;
      this.amount = amount;
      this.paidCopies = paidCopies;
      this.qrContent = qrContent;
      this.qrUrl = qrUrl;
      this.orderId = orderId;
      this.expiresAt = expiresAt;
      this.voucherCode = voucherCode;
      this.voucherError = voucherError;
      this.error = error;
   }

   // Set bits in defaults replace the matching arguments with their default values.
   public CheckoutState(PaymentViewModel.PaymentStatus phase, boolean metered, boolean extraEnabled, boolean qrisEnabled, boolean voucherEnabled, PaymentViewModel.PaymentMethod method, int includedRemaining, int extraRemaining, int unitPrice, int maxExtra, int amount, String error, int defaults) {
      // Bit n stands for the n-th field counting from 0, so 1 is phase, 2048 is amount and 524288
      // is error, and the defaults are Idle, false, null or 0. Copies is fixed at 1, paidCopies at
      // 0, voucherCode at "" and the QR, order, expiry and voucherError fields at null, with no
      // parameters for them. Example: defaults 2049 gives phase Idle and amount 0 and keeps every
      // other argument.
      this((defaults & 1) != 0 ? PaymentViewModel.PaymentStatus.Idle : phase, (defaults & 2) != 0 ? false : metered,
            (defaults & 4) != 0 ? false : extraEnabled, (defaults & 8) != 0 ? false : qrisEnabled,
            (defaults & 16) != 0 ? false : voucherEnabled, (defaults & 32) != 0 ? null : method,
            (defaults & 64) != 0 ? 0 : includedRemaining, (defaults & 128) != 0 ? 0 : extraRemaining,
            (defaults & 256) != 0 ? 0 : unitPrice, (defaults & 512) != 0 ? 0 : maxExtra, 1,
            (defaults & 2048) != 0 ? 0 : amount, 0, null, null, null, null, "", null,
            (defaults & 524288) != 0 ? null : error);
   }

   // Set bits in mask take the new argument; cleared bits keep the value of state.
   public static CheckoutState copy(CheckoutState state, PaymentViewModel.PaymentStatus phase, PaymentViewModel.PaymentMethod method, int includedRemaining, int extraRemaining, int copies, int amount, int paidCopies, String qrContent, String qrUrl, String orderId, Long expiresAt, String voucherCode, String voucherError, String error, int mask) {
      // A set bit keeps state's value and a clear bit takes the argument: with bit 1 set,
      // state.phase survives whatever phase is passed. Bits match field positions as in the
      // defaults constructor. Example: to change only error, pass mask 524287 (bits 0 to 18 set)
      // and every other field comes from state.
      PaymentViewModel.PaymentStatus newPhase = phase;
      if ((mask & 1) != 0) {
         newPhase = state.phase;
      }

      // These four flags always come from state; copy has no parameters for them.
      boolean newMetered = state.metered;
      boolean newExtraEnabled = state.extraEnabled;
      boolean newQrisEnabled = state.qrisEnabled;
      boolean newVoucherEnabled = state.voucherEnabled;
      PaymentViewModel.PaymentMethod newMethod = method;
      if ((mask & 32) != 0) {
         newMethod = state.method;
      }

      int newIncludedRemaining = includedRemaining;
      if ((mask & 64) != 0) {
         newIncludedRemaining = state.includedRemaining;
      }

      int newExtraRemaining = extraRemaining;
      if ((mask & 128) != 0) {
         newExtraRemaining = state.extraRemaining;
      }

      // unitPrice and maxExtra likewise pass through unchanged.
      int newUnitPrice = state.unitPrice;
      int newMaxExtra = state.maxExtra;
      int newCopies = copies;
      // Bit 1024 takes copies from state here, though the defaults constructor ignores that bit.
      if ((mask & 1024) != 0) {
         newCopies = state.copies;
      }

      int newAmount = amount;
      if ((mask & 2048) != 0) {
         newAmount = state.amount;
      }

      int newPaidCopies = paidCopies;
      if ((mask & 4096) != 0) {
         newPaidCopies = state.paidCopies;
      }

      String newQrContent = qrContent;
      if ((mask & 8192) != 0) {
         newQrContent = state.qrContent;
      }

      String newQrUrl = qrUrl;
      if ((mask & 16384) != 0) {
         newQrUrl = state.qrUrl;
      }

      String newOrderId = orderId;
      if ((mask & 32768) != 0) {
         newOrderId = state.orderId;
      }

      Long newExpiresAt = expiresAt;
      if ((mask & 65536) != 0) {
         newExpiresAt = state.expiresAt;
      }

      String newVoucherCode = voucherCode;
      if ((mask & 131072) != 0) {
         newVoucherCode = state.voucherCode;
      }

      String newVoucherError = voucherError;
      if ((mask & 262144) != 0) {
         newVoucherError = state.voucherError;
      }

      String newError = error;
      if ((mask & 524288) != 0) {
         newError = state.error;
      }

      return new CheckoutState(newPhase, newMetered, newExtraEnabled, newQrisEnabled, newVoucherEnabled, newMethod, newIncludedRemaining, newExtraRemaining, newUnitPrice, newMaxExtra, newCopies, newAmount, newPaidCopies, newQrContent, newQrUrl, newOrderId, newExpiresAt, newVoucherCode, newVoucherError, newError);
   }

   /**
    * QRIS is added before VOUCHER, so that is the order callers see; with both flags false nothing
    * is added.
    */
   public final CollectionBuilder enabledMethods() {
      CollectionBuilder methods = CollectionBuilders.create();
      if (this.qrisEnabled) {
         methods.add(PaymentViewModel.PaymentMethod.QRIS);
      }

      if (this.voucherEnabled) {
         methods.add(PaymentViewModel.PaymentMethod.VOUCHER);
      }

      return CollectionBuilders.build(methods);
   }

   @Override
   public final int hashCode() {
      // Folds the fields in constructor order, multiplying the running value by 31 between fields,
      // with each null field adding 0. A field added to hashCode must also be compared in equals,
      // or equal records could hash differently.
      int result = this.phase.hashCode();
      int combined = StringFormatter2.combineBoolean(result * 31, 31, this.metered);
      combined = StringFormatter2.combineBoolean(combined, 31, this.extraEnabled);
      combined = StringFormatter2.combineBoolean(combined, 31, this.qrisEnabled);
      combined = StringFormatter2.combineBoolean(combined, 31, this.voucherEnabled);
      int none = 0;
      PaymentViewModel.PaymentMethod currentMethod = this.method;
      int methodHash;
      if (currentMethod == null) {
         methodHash = 0;
      } else {
         methodHash = currentMethod.hashCode();
      }

      result = StringBuilderHelper.combineInt(this.includedRemaining, (combined + methodHash) * 31, 31);
      result = StringBuilderHelper.combineInt(this.extraRemaining, result, 31);
      result = StringBuilderHelper.combineInt(this.unitPrice, result, 31);
      result = StringBuilderHelper.combineInt(this.maxExtra, result, 31);
      result = StringBuilderHelper.combineInt(this.copies, result, 31);
      result = StringBuilderHelper.combineInt(this.amount, result, 31);
      result = StringBuilderHelper.combineInt(this.paidCopies, result, 31);
      String text = this.qrContent;
      int qrContentHash;
      if (text == null) {
         qrContentHash = 0;
      } else {
         qrContentHash = text.hashCode();
      }

      result = (result + qrContentHash) * 31;
      text = this.qrUrl;
      int qrUrlHash;
      if (text == null) {
         qrUrlHash = 0;
      } else {
         qrUrlHash = text.hashCode();
      }

      result = (result + qrUrlHash) * 31;
      text = this.orderId;
      int orderIdHash;
      if (text == null) {
         orderIdHash = 0;
      } else {
         orderIdHash = text.hashCode();
      }

      result = (result + orderIdHash) * 31;
      Long expiry = this.expiresAt;
      int expiresAtHash;
      if (expiry == null) {
         expiresAtHash = 0;
      } else {
         expiresAtHash = expiry.hashCode();
      }

      result = Hash.combineString((result + expiresAtHash) * 31, 31, this.voucherCode);
      text = this.voucherError;
      int voucherErrorHash;
      if (text == null) {
         voucherErrorHash = 0;
      } else {
         voucherErrorHash = text.hashCode();
      }

      result = (result + voucherErrorHash) * 31;
      text = this.error;
      int errorHash;
      if (text == null) {
         errorHash = none;
      } else {
         errorHash = text.hashCode();
      }

      return result + errorHash;
   }

   @Override
   public final boolean equals(Object other) {
      // Checks fields in constructor order and returns at the first difference; phase and method
      // are compared with ==, the text fields and expiresAt through EqualityUtils.areEqual.
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckoutState)) {
         return false;
      } else {
         CheckoutState state = (CheckoutState)other;
         if (this.phase != state.phase) {
            return false;
         } else if (this.metered != state.metered) {
            return false;
         } else if (this.extraEnabled != state.extraEnabled) {
            return false;
         } else if (this.qrisEnabled != state.qrisEnabled) {
            return false;
         } else if (this.voucherEnabled != state.voucherEnabled) {
            return false;
         } else if (this.method != state.method) {
            return false;
         } else if (this.includedRemaining != state.includedRemaining) {
            return false;
         } else if (this.extraRemaining != state.extraRemaining) {
            return false;
         } else if (this.unitPrice != state.unitPrice) {
            return false;
         } else if (this.maxExtra != state.maxExtra) {
            return false;
         } else if (this.copies != state.copies) {
            return false;
         } else if (this.amount != state.amount) {
            return false;
         } else if (this.paidCopies != state.paidCopies) {
            return false;
         } else if (!EqualityUtils.areEqual(this.qrContent, state.qrContent)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.qrUrl, state.qrUrl)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.orderId, state.orderId)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.expiresAt, state.expiresAt)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.voucherCode, state.voucherCode)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.voucherError, state.voucherError)) {
            return false;
         } else {
            return EqualityUtils.areEqual(this.error, state.error);
         }
      }
   }

   @Override
   public final String toString() {
      // The output starts with "State(", not the class name, so logs show it under that label.
      StringBuilder builder = new StringBuilder("State(phase=");
      builder.append(this.phase);
      builder.append(", metered=");
      builder.append(this.metered);
      builder.append(", extraEnabled=");
      builder.append(this.extraEnabled);
      builder.append(", qrisEnabled=");
      builder.append(this.qrisEnabled);
      builder.append(", voucherEnabled=");
      builder.append(this.voucherEnabled);
      builder.append(", method=");
      builder.append(this.method);
      builder.append(", includedRemaining=");
      builder.append(this.includedRemaining);
      builder.append(", extraRemaining=");
      builder.append(this.extraRemaining);
      builder.append(", unitPrice=");
      builder.append(this.unitPrice);
      builder.append(", maxExtra=");
      builder.append(this.maxExtra);
      builder.append(", copies=");
      builder.append(this.copies);
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", paidCopies=");
      builder.append(this.paidCopies);
      builder.append(", qrContent=");
      builder.append(this.qrContent);
      builder.append(", qrUrl=");
      builder.append(this.qrUrl);
      builder.append(", orderId=");
      builder.append(this.orderId);
      builder.append(", expiresAt=");
      builder.append(this.expiresAt);
      builder.append(", voucherCode=");
      builder.append(this.voucherCode);
      builder.append(", voucherError=");
      builder.append(this.voucherError);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(')');
      return builder.toString();
   }
}
