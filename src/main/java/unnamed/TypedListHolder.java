/*
 * Mutable list holder identified by a class-wide TypeKey built once from its own class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedListHolder implements TypeKeyed {
   public static final TypeKey TYPE = new TypeKey(FactoryHolder.factory.ofClass(TypedListHolder.class));
   public final ArrayList items = new ArrayList();

   @Override
   public TypeKey getType() {
      return TYPE;
   }
}
