/*
 * Purchase result for a pending product purchase, compared and hashed by productId alone.
 */
package unnamed;

public final class PendingPurchase extends PurchaseResult {
   public final String productId;

   public PendingPurchase(String productId) {
      this.productId = productId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PendingPurchase) {
            PendingPurchase that = (PendingPurchase) other;
            // productId must be non-null, since equals and hashCode call its methods directly.
            if (this.productId.equals(that.productId)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.productId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter2.m("Pending(productId=", this.productId, ")");
   }
}
