/*
 * Singleton encoder whose class initializer builds five FieldAnnotation bindings, numbered one to
 * five with the default converter mode, each passed through HashCombiner.wrap.
 */
package unnamed;

public final class TypeAdapterRegistrar2 implements Encoder2 {
    public static final TypeAdapterRegistrar2 INSTANCE = new TypeAdapterRegistrar2();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            // In Java, throw null raises a NullPointerException, so a null value fails here and
            // any other value fails with ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Each binding pairs FieldAnnotation with a ClassSerializerEntry whose number runs from 1
        // on this line to 5 on the last.
        HashCombiner.wrap(HashCombiner.bind(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.wrap(HashCombiner.bind(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        HashCombiner.wrap(HashCombiner.bind(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        HashCombiner.wrap(HashCombiner.bind(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
        HashCombiner.wrap(HashCombiner.bind(FieldAnnotation.class, new ClassSerializerEntry(5, ConverterMode.DEFAULT)));
    }
}
