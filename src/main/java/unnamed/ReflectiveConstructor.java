/*
 * Creates a ClassInstantiator for the given class. Construction may throw NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveConstructor extends ClassInstantiator {

   public ReflectiveConstructor(Class cls) throws NoSuchMethodException {
      super(cls);
   }
}
