/*
 * Singleton property reference that reads and writes a FlagsOwner's int flags field directly,
 * passing the owner class, name and JVM signature to the reflective base.
 */
package unnamed;

public final class FlagsProperty extends ReflectivePropertyAccessor {
   public static final FlagsProperty INSTANCE = new FlagsProperty(FlagsOwner.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((FlagsOwner) receiver).flags;
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((FlagsOwner) receiver).flags = ((Number) value).intValue();
   }

   public FlagsProperty(Class ownerClass, String name, String signature, int referenceFlags) {
      super(ownerClass, name, signature, referenceFlags);
   }
}
