/*
 * Runs four HashCombiner.verify checks when the class loads, each on ConverterKey paired with a
 * DEFAULT Binding numbered 1 to 4, and exposes one shared instance whose accept never returns
 * normally.
 */
package unnamed;

public final class ClassMappingRegistrar implements ValueEncoder {
    public static final ClassMappingRegistrar INSTANCE = new ClassMappingRegistrar();

    static {
        HashCombiner.verify(HashCombiner.pair(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.verify(HashCombiner.pair(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        HashCombiner.verify(HashCombiner.pair(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
        HashCombiner.verify(HashCombiner.pair(ConverterKey.class, new Binding(4, FrameMode.DEFAULT)));
    }

    @Override // unnamed.ValueEncoder
    public final void accept(Object error, Object data) {
        if (error == null) {
            EncoderContext context = (EncoderContext) data;
            throw null;
        }
        // Any non-null first argument ends here without touching data.
        throw new ClassCastException();
    }
}
