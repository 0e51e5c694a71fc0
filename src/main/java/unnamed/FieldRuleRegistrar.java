/*
 * Registers seven serializer entries keyed by FieldAnnotation when the class is initialised, and
 * exposes a singleton whose verify() always ends in an exception.
 */
package unnamed;

public final class FieldRuleRegistrar implements Encoder2 {

    public static final FieldRuleRegistrar INSTANCE = new FieldRuleRegistrar();

    static {
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        ConverterMode encoding = ConverterMode.DEFAULT;

        HashCombiner.register(HashCombiner.entryOf(annotationType, new ClassSerializerEntry(1, encoding)));

        annotationType = FieldAnnotation.class;
        encoding = ConverterMode.DEFAULT;

        HashCombiner.register(HashCombiner.entryOf(annotationType, new ClassSerializerEntry(2, encoding)));

        annotationType = FieldAnnotation.class;
        encoding = ConverterMode.DEFAULT;

        HashCombiner.register(HashCombiner.entryOf(annotationType, new ClassSerializerEntry(3, encoding)));

        annotationType = FieldAnnotation.class;
        encoding = ConverterMode.DEFAULT;

        HashCombiner.register(HashCombiner.entryOf(annotationType, new ClassSerializerEntry(4, encoding)));

        annotationType = FieldAnnotation.class;
        encoding = ConverterMode.DEFAULT;

        HashCombiner.register(HashCombiner.entryOf(annotationType, new ClassSerializerEntry(5, encoding)));

        annotationType = FieldAnnotation.class;
        encoding = ConverterMode.DEFAULT;

        HashCombiner.register(HashCombiner.entryOf(annotationType, new ClassSerializerEntry(6, encoding)));

        annotationType = FieldAnnotation.class;
        encoding = ConverterMode.DEFAULT;

        HashCombiner.register(HashCombiner.entryOf(annotationType, new ClassSerializerEntry(7, encoding)));
    }

    @Override
    public final void verify(Object obj, Object obj2) {
        // With a null obj, obj2 must be a ClassCastGuard or the cast fails; otherwise `throw null`
        // raises NullPointerException. A non-null obj gets ClassCastException.
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
