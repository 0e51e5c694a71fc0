/*
 * Builds and freezes five FieldAnnotation maps at class load, one for each entry id from 1 to 5.
 * It also exposes a singleton encoder whose apply throws for every input.
 */
package unnamed;

public final class FieldAnnotationTypeRegistrar implements Encoder2 {
    public static final FieldAnnotationTypeRegistrar INSTANCE = new FieldAnnotationTypeRegistrar();

    static {
        // Entry ids run from 1 to 5 in order, all with ConverterMode.DEFAULT.
        HashCombiner.freeze(HashCombiner.mapOfEntry(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.freeze(HashCombiner.mapOfEntry(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        HashCombiner.freeze(HashCombiner.mapOfEntry(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        HashCombiner.freeze(HashCombiner.mapOfEntry(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
        HashCombiner.freeze(HashCombiner.mapOfEntry(FieldAnnotation.class, new ClassSerializerEntry(5, ConverterMode.DEFAULT)));
    }

    // No encoding is defined for this type; every call throws.
    @Override
    public final void apply(Object value, Object context) {
        // The context is cast first, so a context of the wrong type fails with ClassCastException;
        // after that, throw null raises NullPointerException.
        if (value == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
