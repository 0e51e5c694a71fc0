/*
 * Singleton ObjectEncoder whose class initialization builds protobuf field descriptors, each keyed
 * by ProtobufTag with the DEFAULT int encoding.
 */
package unnamed;

public final class ProtoTypeAdapterRegistry implements ObjectEncoder {
    /**
     * Shared instance, created when the class loads and before the static block runs.
     */
    public static final ProtoTypeAdapterRegistry INSTANCE = new ProtoTypeAdapterRegistry();

    // Field descriptors for the tags 1 to 3
    static {
        // Each descriptor wraps a ProtobufTagImpl holding the tag number via withProperty and then
        // buildDescriptor. The three blocks differ only in that number: 1, 2 and 3.
        Class<ProtobufTag> firstTagType = ProtobufTag.class;
        ProtobufIntEncoding firstEncoding = ProtobufIntEncoding.DEFAULT;
        HashCombiner.buildDescriptor(HashCombiner.withProperty(firstTagType, new ProtobufTagImpl(1, firstEncoding)));
        Class<ProtobufTag> secondTagType = ProtobufTag.class;
        ProtobufIntEncoding secondEncoding = ProtobufIntEncoding.DEFAULT;
        HashCombiner.buildDescriptor(HashCombiner.withProperty(secondTagType, new ProtobufTagImpl(2, secondEncoding)));
        Class<ProtobufTag> thirdTagType = ProtobufTag.class;
        ProtobufIntEncoding thirdEncoding = ProtobufIntEncoding.DEFAULT;
        HashCombiner.buildDescriptor(HashCombiner.withProperty(thirdTagType, new ProtobufTagImpl(3, thirdEncoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
