/*
 * Singleton value encoder reached through INSTANCE, whose static initializer runs when the class
 * is first used.
 */
package unnamed;

public final class SerializerRegistry3 implements ValueEncoder {
    public static final SerializerRegistry3 INSTANCE = new SerializerRegistry3();

    static {
        // Each step pairs ProtoFieldAnnotation with a ProtoFieldSpec for field number 1, 2 or 3,
        // using the default integer encoding, and passes that property to buildDescriptor.
        Class<ProtoFieldAnnotation> firstType = ProtoFieldAnnotation.class;
        IntEncoding firstEncoding = IntEncoding.DEFAULT;
        CommonHelpers.buildDescriptor(CommonHelpers.fieldProperty(firstType, new ProtoFieldSpec(1, firstEncoding)));
        Class<ProtoFieldAnnotation> secondType = ProtoFieldAnnotation.class;
        IntEncoding secondEncoding = IntEncoding.DEFAULT;
        CommonHelpers.buildDescriptor(CommonHelpers.fieldProperty(secondType, new ProtoFieldSpec(2, secondEncoding)));
        Class<ProtoFieldAnnotation> thirdType = ProtoFieldAnnotation.class;
        IntEncoding thirdEncoding = IntEncoding.DEFAULT;
        CommonHelpers.buildDescriptor(CommonHelpers.fieldProperty(thirdType, new ProtoFieldSpec(3, thirdEncoding)));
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
