/*
 * Binds six ClassSerializerEntry values, numbered 1 to 6 and all using the default converter mode,
 * to FieldAnnotation when the class initializes. The convert method never writes anything; every
 * call ends in an exception.
 */
package unnamed;

public final class TypeRegistrar2 implements Encoder2 {
    /**
     * Reading INSTANCE initializes the class, which creates the singleton and then runs the six
     * registrations in order.
     */
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    static {
        HashCombiner.register(HashCombiner.bind(FieldAnnotation.class,
                new ClassSerializerEntry(1, ConverterMode.DEFAULT)));

        HashCombiner.register(HashCombiner.bind(FieldAnnotation.class,
                new ClassSerializerEntry(2, ConverterMode.DEFAULT)));

        HashCombiner.register(HashCombiner.bind(FieldAnnotation.class,
                new ClassSerializerEntry(3, ConverterMode.DEFAULT)));

        HashCombiner.register(HashCombiner.bind(FieldAnnotation.class,
                new ClassSerializerEntry(4, ConverterMode.DEFAULT)));

        HashCombiner.register(HashCombiner.bind(FieldAnnotation.class,
                new ClassSerializerEntry(5, ConverterMode.DEFAULT)));

        HashCombiner.register(HashCombiner.bind(FieldAnnotation.class,
                new ClassSerializerEntry(6, ConverterMode.DEFAULT)));
    }

    /**
     * A non-null value throws ClassCastException at once. With null, a writer that is not a
     * ClassCastGuard throws ClassCastException, and otherwise throw null raises
     * NullPointerException.
     */
    @Override
    public final void convert(Object obj, Object writer) {
        if (obj == null) {
            // encoding is not supported for any value; null fails after the writer type check
            writer = (ClassCastGuard) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
