/*
 * Sets up three FieldAnnotation serializer entries (tags 3, 4 and 5, default mode) when the class
 * loads, and exposes a singleton encoder whose write never returns normally.
 */
package unnamed;

public final class FieldAnnotationEncoder implements Encoder2 {
    public static final FieldAnnotationEncoder INSTANCE = new FieldAnnotationEncoder();

    static {
        // The built values are not stored in any field.
        HashCombiner.build(HashCombiner.fieldOf(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        HashCombiner.build(HashCombiner.fieldOf(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
        HashCombiner.build(HashCombiner.fieldOf(FieldAnnotation.class, new ClassSerializerEntry(5, ConverterMode.DEFAULT)));
    }

    // Always throws: a null value fails after the context cast, any other value is rejected.
    @Override
    public final void write(Object value, Object context) {
        if (value == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
