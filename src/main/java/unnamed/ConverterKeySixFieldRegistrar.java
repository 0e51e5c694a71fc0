/*
 * Registers six bindings for ConverterKey with HashCombiner, numbered 1 to 6 and all using the
 * default frame mode. This happens once, when the class first initialises.
 */
package unnamed;

public final class ConverterKeySixFieldRegistrar implements Encoder2 {
    /**
     * Reading INSTANCE triggers class initialisation, which completes all six registrations before
     * the read returns.
     */
    public static final ConverterKeySixFieldRegistrar INSTANCE = new ConverterKeySixFieldRegistrar();

    static {
        // Each bind result goes straight to register, so the registrations happen in order, 1
        // through 6.
        FrameMode frameMode = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(1, frameMode)));
        FrameMode frameMode2 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(2, frameMode2)));
        FrameMode frameMode3 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(3, frameMode3)));
        FrameMode frameMode4 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(4, frameMode4)));
        FrameMode frameMode5 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(5, frameMode5)));
        FrameMode frameMode6 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(6, frameMode6)));
    }

    @Override
    public final void encode(Object record, Object schema) {
        if (record == null) {
            ClassCastGuard guard = (ClassCastGuard) schema;
            throw null;
        }
        throw new ClassCastException();
    }
}
