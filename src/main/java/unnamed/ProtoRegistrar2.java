/*
 * A shared value-encoder singleton. Its static initializer builds three field descriptors, each
 * tagged with the proto field marker and the default integer encoding, for field numbers 1, 2 and
 * 3.
 */
package unnamed;

public final class ProtoRegistrar2 implements ValueEncoder {
    /**
     * Single shared encoder; the class has no per-instance state.
     */
    public static final ProtoRegistrar2 INSTANCE = new ProtoRegistrar2();

    static {
        ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.annotate(ProtoFieldMarker.class, new ProtoFieldSpec(1, encoding)));
        FieldDescriptors.build(FieldDescriptors.annotate(ProtoFieldMarker.class, new ProtoFieldSpec(2, ProtoIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.annotate(ProtoFieldMarker.class, new ProtoFieldSpec(3, ProtoIntEncoding.DEFAULT)));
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
