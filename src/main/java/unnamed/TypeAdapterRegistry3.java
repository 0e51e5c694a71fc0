/*
 * Encoder2 singleton whose static initializer registers five ClassSerializerEntry objects, tagged
 * 1 to 5 with ConverterMode.DEFAULT, each wrapped with FieldAnnotation through HashCombiner.
 * encode never returns normally, whatever its arguments.
 */
package unnamed;

public final class TypeAdapterRegistry3 implements Encoder2 {
    public static final TypeAdapterRegistry3 INSTANCE = new TypeAdapterRegistry3();

    static {
        HashCombiner.register(HashCombiner.withAnnotation(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.register(HashCombiner.withAnnotation(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        HashCombiner.register(HashCombiner.withAnnotation(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        HashCombiner.register(HashCombiner.withAnnotation(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
        HashCombiner.register(HashCombiner.withAnnotation(FieldAnnotation.class, new ClassSerializerEntry(5, ConverterMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // With a null obj, obj2 is cast first, so a wrong type throws ClassCastException;
        // otherwise throw null raises NullPointerException.
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        // Any non-null obj ends here with ClassCastException.
        throw new ClassCastException();
    }
}
