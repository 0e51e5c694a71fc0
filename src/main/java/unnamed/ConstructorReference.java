/*
 * Function reference of arity 1 to the ReflectConstructor constructor; invoking it wraps a
 * java.lang.reflect.Constructor in a new ReflectConstructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorReference extends FunctionReferenceBase implements Function1 {
   public static final ConstructorReference CONSTRUCTOR = new ConstructorReference(1, ReflectConstructor.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

   @Override
   public final Object invoke(Object p1) {
      Constructor constructor = (Constructor) p1;
      // getClass() throws NullPointerException for a null argument before any wrapper is built.
      constructor.getClass();
      return new ReflectConstructor(constructor);
   }

   public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
