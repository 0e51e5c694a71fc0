/*
 * Immutable pair of a kind name and an arity, compared by value on both fields.
 */
package unnamed;

public final class KindWithArity {
   public final IndexedName kind;
   public final int arity;

   public KindWithArity(IndexedName kind, int arity) {
      this.kind = kind;
      this.arity = arity;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof KindWithArity) {
            KindWithArity that = (KindWithArity)other;
            // Both fields must match, so the same kind with a different arity is a different key.
            if (this.kind.equals(that.kind) && this.arity == that.arity) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination. For example, a kind hash of 2 and an arity of 3 give
      // 2*31+3 = 65.
      int hash = this.kind.hashCode() * 31;
      return Integer.hashCode(this.arity) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity=");
      String text = StringFormatter2.appendAndFinish(builder, this.arity, ')');
      return text;
   }
}
