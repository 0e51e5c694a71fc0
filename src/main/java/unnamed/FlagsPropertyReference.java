/*
 * A property reference for the flags int of Flags2. get boxes field a into an Integer. set writes
 * any Number's intValue into a. INSTANCE is the shared reference.
 */
package unnamed;

public final class FlagsPropertyReference extends kw6 {
    public static final FlagsPropertyReference INSTANCE =
            new FlagsPropertyReference(Flags2.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Flags2) obj).a);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((Flags2) obj).a = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
