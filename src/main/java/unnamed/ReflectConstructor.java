/*
 * Wraps a reflective Constructor so it serves as its own Member and lists its type variables
 * wrapped as ReflectTypeParameter.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ReflectConstructor extends ReflectMemberBase implements ConstructorElement {
   public final Constructor constructor;

   public ReflectConstructor(Constructor constructor) {
      this.constructor = constructor;
   }

   @Override
   public final Member getMember() {
      return this.constructor;
   }

   @Override
   public final ArrayList getTypeParameters() {
      TypeVariable[] typeParameters = this.constructor.getTypeParameters();
      // A new list on every call, in the order reflection returns them; a constructor with no type
      // parameters gives an empty list.
      ArrayList list = new ArrayList(typeParameters.length);

      for (TypeVariable variable : typeParameters) {
         list.add(new ReflectTypeParameter(variable));
      }

      return list;
   }
}
