/*
 * Holds one shared encoder instance. Loading the class binds ConverterKey to a Binding built from
 * 1 and the default frame mode through HashCombiner, and the finished result is discarded.
 */
package unnamed;

public final class ProtoEncoderRegistrar implements Encoder2 {
    public static final ProtoEncoderRegistrar INSTANCE = new ProtoEncoderRegistrar();

    static {
        Class<ConverterKey> keyType = ConverterKey.class;
        FrameMode frameMode = FrameMode.DEFAULT;
        HashCombiner.finish(HashCombiner.bind(keyType, new Binding(1, frameMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            TypeAdapterWriter typeAdapterWriter = (TypeAdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
