/*
 * Represents a purchase that ended in an error, carrying only a message; equality, hashing and the
 * printed form all depend on that message alone.
 */
package unnamed;

public final class BillingErrorResult extends PurchaseResult {
   public final String message;

   public BillingErrorResult(String message) {
      super();
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BillingErrorResult)) {
         return false;
      } else {
         BillingErrorResult result = (BillingErrorResult) other;
         // Two results are equal exactly when their messages match, whatever their identity.
         if (!ObjectsUtil.areEqual(this.message, result.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as Error(message=...), with the message text between the brackets.
      return StringFormatUtils.concat("Error(message=", this.message, ")");
   }
}
