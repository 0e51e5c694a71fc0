/*
 * Shared adapter instance whose class initialiser builds a property description for TaggedMessage
 * from index 1 and the default mode, then passes it to Hash.keep.
 */
package unnamed;

public final class TypeSerializerRegistry implements TypeAdapter {
    public static final TypeSerializerRegistry INSTANCE = new TypeSerializerRegistry();

    @Override
    public final void write(Object value, Object target) {
        if (value == null) {
            TypeAdapterWriter writer = (TypeAdapterWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        DefaultMode defaultMode1 = DefaultMode.DEFAULT;
        Hash.keep(Hash.describeProperty(TaggedMessage.class, new TypeConfig(1, defaultMode1)));
    }
}
