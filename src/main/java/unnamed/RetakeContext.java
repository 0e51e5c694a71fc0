/*
 * Value type of a slot number and two optional integers, with equals, hashCode and toString built
 * from all three fields, so equal contexts hash alike.
 */
package unnamed;

public final class RetakeContext {
   public final int slot;
   public final Integer keepA;
   public final Integer keepB;

   public RetakeContext(int slot, Integer keepA, Integer keepB) {
      this.slot = slot;
      this.keepA = keepA;
      this.keepB = keepB;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RetakeContext)) {
         return false;
      } else {
         RetakeContext context = (RetakeContext)other;
         // slot is compared with ==, keepA and keepB through ObjectsUtil.areEqual.
         if (this.slot != context.slot) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.keepA, context.keepA)) {
            return false;
         } else {
            return ObjectsUtil.areEqual(this.keepB, context.keepB);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies by 31 and adds the next field's hash, null counting 0: slot 2, keepA
      // 5, keepB null gives (2*31+5)*31 = 2077.
      int result = Integer.hashCode(this.slot) * 31;
      Integer first = this.keepA;
      int firstHash;
      if (first == null) {
         firstHash = 0;
      } else {
         firstHash = first.hashCode();
      }

      result = (result + firstHash) * 31;
      Integer second = this.keepB;
      int secondHash = 0;
      if (second != null) {
         secondHash = second.hashCode();
      }

      return result + secondHash;
   }

   @Override
   public final String toString() {
      return "RetakeContext(slot=" + this.slot + ", keepA=" + this.keepA + ", keepB=" + this.keepB + ")";
   }
}
