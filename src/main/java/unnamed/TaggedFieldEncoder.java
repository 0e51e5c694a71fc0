/*
 * Singleton encoder whose class initialisation registers seven bindings of ConverterKey to field
 * tags 1 through 7, all with DEFAULT frame mode, through HashCombiner.
 */
package unnamed;

public final class TaggedFieldEncoder implements Encoder2 {
    public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

    static {
        // Runs once, on class initialisation, after INSTANCE has been built, because that field is
        // declared above this block.
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new FieldTag(1, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new FieldTag(2, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new FieldTag(3, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new FieldTag(4, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new FieldTag(5, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new FieldTag(6, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new FieldTag(7, FrameMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
