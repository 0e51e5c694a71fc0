/*
 * Singleton encoder whose class initializer registers three FieldAnnotation entries with
 * HashCombiner, and whose encode never returns normally.
 */
package unnamed;

public final class FieldAnnotationEntryEncoder implements EntryEncoder {
    /**
     * Static fields and blocks run in source order, so INSTANCE exists before the registrations
     * run on the class's first use.
     */
    public static final FieldAnnotationEntryEncoder INSTANCE = new FieldAnnotationEntryEncoder();

    static {
        // Three entries for FieldAnnotation, with arguments 1, 2 and 3, are registered once, when
        // the class loads.
        HashCombiner.register(HashCombiner.entry(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // With a null obj, the cast throws ClassCastException for a non-ClassCastGuard obj2;
        // otherwise throw null raises NullPointerException.
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
