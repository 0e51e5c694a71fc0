/*
 * A serializable wrapper around one fixed object, whose equality, hash and text all come from that
 * object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable {
   public final Object instance;

   public InstanceSupplier(Object instance) {
      this.instance = instance;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof InstanceSupplier) {
         InstanceSupplier that = (InstanceSupplier)other;
         // Equality delegates to CoroutineUtils.equalsNullable on the two wrapped objects.
         return CoroutineUtils.equalsNullable(this.instance, that.instance);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Hashes a one-element array, which gives 31 plus the instance's hash, or 31 for null.
      return Arrays.hashCode(new Object[]{this.instance});
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Suppliers.ofInstance(");
      // Calls toString on the instance directly, so a null instance throws NullPointerException
      // here.
      builder.append(this.instance.toString());
      builder.append(")");
      return builder.toString();
   }
}
