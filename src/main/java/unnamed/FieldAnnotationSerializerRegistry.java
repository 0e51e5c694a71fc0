/*
 * Singleton `Encoder2` for `FieldAnnotation`. Loading the class runs `HashCombiner.describe` seven
 * times, once for each `FieldAnnotation` property tagged 1 through 7, all in
 * `ConverterMode.DEFAULT`. It uses `propertyOf` with `ClassSerializerEntry` rather than the
 * `tagPropertyOf` and `Binding` form used for `ConverterKey`. Tags are consecutive, so a new field
 * takes the next number, 8.
 */
package unnamed;

public final class FieldAnnotationSerializerRegistry implements Encoder2 {

    /**
     * Assigned before the descriptor block below runs, since static initializers run in textual
     * order.
     */
    public static final FieldAnnotationSerializerRegistry INSTANCE = new FieldAnnotationSerializerRegistry();

    // Builds the field descriptors for tags 1 to 7.
    static {
        HashCombiner.describe(HashCombiner.propertyOf(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.describe(HashCombiner.propertyOf(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        HashCombiner.describe(HashCombiner.propertyOf(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        HashCombiner.describe(HashCombiner.propertyOf(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
        HashCombiner.describe(HashCombiner.propertyOf(FieldAnnotation.class, new ClassSerializerEntry(5, ConverterMode.DEFAULT)));
        HashCombiner.describe(HashCombiner.propertyOf(FieldAnnotation.class, new ClassSerializerEntry(6, ConverterMode.DEFAULT)));
        HashCombiner.describe(HashCombiner.propertyOf(FieldAnnotation.class, new ClassSerializerEntry(7, ConverterMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
