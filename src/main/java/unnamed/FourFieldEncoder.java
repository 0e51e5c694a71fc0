/*
 * Singleton Encoder2 for four fields. Class initialization creates INSTANCE, then builds one
 * ConverterKey descriptor for each field tag from 1 to 4, all in DEFAULT frame mode.
 */
package unnamed;

public final class FourFieldEncoder implements Encoder2 {
    public static final FourFieldEncoder INSTANCE;

    static {
        FourFieldEncoder fourFieldEncoder = new FourFieldEncoder();
        INSTANCE = fourFieldEncoder;
        // Descriptors are built in tag order 1 through 4, one call per tag.
        Hash.build(Hash.descriptorFor(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        Hash.build(Hash.descriptorFor(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        Hash.build(Hash.descriptorFor(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
        Hash.build(Hash.descriptorFor(ConverterKey.class, new Binding(4, FrameMode.DEFAULT)));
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
