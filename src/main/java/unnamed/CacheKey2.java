/*
 * Pairs a key with a factory; equality and hashing look only at the key, so two instances with
 * equal keys match whatever factory each holds.
 */
package unnamed;

public final class CacheKey2 {

   public final Object key;
   public final Function0 factory;

   public CacheKey2(Function0 factory, Object key) {
      this.key = key;
      this.factory = factory;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && CacheKey2.class == other.getClass()) {
         CacheKey2 otherKey = (CacheKey2)other;
         // The key must be non-null here and in hashCode, or these calls throw.
         return this.key.equals(otherKey.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
