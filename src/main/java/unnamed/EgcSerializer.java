/*
 * A singleton ValueEncoder whose static block registers a ClassSerializerEntry for
 * FieldAnnotation; its write method throws on both null and non-null input.
 */
package unnamed;

public final class EgcSerializer implements ValueEncoder {
    public static final EgcSerializer INSTANCE = new EgcSerializer();

    static {
        Class<FieldAnnotation> c = FieldAnnotation.class;
        ConverterMode mode = ConverterMode.DEFAULT;
        HashCombiner.x(HashCombiner.s(c, new ClassSerializerEntry(1, mode)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
