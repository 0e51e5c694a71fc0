/*
 * Singleton encoder whose class initializer registers three HashCombiner entries, all keyed on
 * FieldAnnotation with tags 1, 2 and 3 and the default converter mode.
 */
package unnamed;

public final class EgcRegistrar2 implements Encoder2 {
    public static final EgcRegistrar2 INSTANCE = new EgcRegistrar2();

    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        ConverterMode mode = ConverterMode.DEFAULT;
        HashCombiner.register(HashCombiner.entry(cls, new ClassSerializerEntry(1, mode)));
        HashCombiner.register(HashCombiner.entry(FieldAnnotation.class, new ClassSerializerEntry(2, mode)));
        HashCombiner.register(HashCombiner.entry(FieldAnnotation.class, new ClassSerializerEntry(3, mode)));
    }

    @Override // unnamed.Encoder2
    public final void writeTo(Object value, Object writer) {
        // Every path throws: a null value gives ClassCastException from the cast if writer isn't a
        // ClassCastGuard, otherwise NullPointerException from throw null.
        if (value == null) {
            ClassCastGuard guard = (ClassCastGuard) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
