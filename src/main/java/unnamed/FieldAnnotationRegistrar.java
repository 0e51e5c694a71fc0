/*
 * Singleton encoder for FieldAnnotation: its static block builds four field properties at class
 * initialization, while accept cannot finish normally, throwing NullPointerException for a null
 * first argument and ClassCastException for any other.
 */
package unnamed;

public final class FieldAnnotationRegistrar implements Encoder2 {
    public static final FieldAnnotationRegistrar INSTANCE = new FieldAnnotationRegistrar();

    // The encoding body was stripped; only the argument checks remain.
    @Override
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            final ClassCastGuard classCastGuard = (ClassCastGuard)o2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The four builds differ only in the ClassSerializerEntry value, 1 through 4, each paired
        // with ConverterMode.DEFAULT; all run once when the class initializes.
        HashCombiner.build(HashCombiner.fieldProperty(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.build(HashCombiner.fieldProperty(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        HashCombiner.build(HashCombiner.fieldProperty(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        HashCombiner.build(HashCombiner.fieldProperty(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
    }
}
