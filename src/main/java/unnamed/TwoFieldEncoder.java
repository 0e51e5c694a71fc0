/*
 * Singleton Encoder2 for two fields. Class initialization creates INSTANCE and builds
 * FieldAnnotation descriptors for tags 1 and 2, both in DEFAULT converter mode.
 */
package unnamed;

public final class TwoFieldEncoder implements Encoder2 {
    public static final TwoFieldEncoder INSTANCE;

    static {
        TwoFieldEncoder twoFieldEncoder = new TwoFieldEncoder();
        INSTANCE = twoFieldEncoder;
        // Descriptors are built in tag order, one call for each of the two tags.
        Hash.build(Hash.fieldDescriptorFor(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        Hash.build(Hash.fieldDescriptorFor(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
