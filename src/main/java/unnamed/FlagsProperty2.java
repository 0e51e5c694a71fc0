/*
 * Property accessor for the int field flags of FlagsHolder; FLAGS is the shared instance, get
 * boxes the field and set unboxes any Number.
 */
package unnamed;

public final class FlagsProperty2 extends ReflectivePropertyAccessor {
    public static final FlagsProperty2 FLAGS = new FlagsProperty2(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsProperty2(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // A non-FlagsHolder argument throws ClassCastException.
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    /**
     * Uses intValue, so a Double 3.9 is stored as 3.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }
}
