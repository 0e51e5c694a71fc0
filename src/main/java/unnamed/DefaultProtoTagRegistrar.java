/*
 * Shared value encoder whose class initialization builds three unmodifiable annotation maps, each
 * binding ProtoTag to a ProtoTagImpl with tag 1, 2 or 3 and IntegerEncoding.DEFAULT.
 */
package unnamed;

/**
 * Encoder whose static setup builds the annotation maps for the
 * protobuf tags 1, 2 and 3.
 */
public final class DefaultProtoTagRegistrar implements ValueEncoder {
    public static final DefaultProtoTagRegistrar INSTANCE = new DefaultProtoTagRegistrar();

    static {
        Class<ProtoTag> firstTagType = ProtoTag.class;
        IntegerEncoding firstEncoding = IntegerEncoding.DEFAULT;
        AnnotationMaps.unmodifiable(AnnotationMaps.of(firstTagType, new ProtoTagImpl(1, firstEncoding)));
        Class<ProtoTag> secondTagType = ProtoTag.class;
        IntegerEncoding secondEncoding = IntegerEncoding.DEFAULT;
        AnnotationMaps.unmodifiable(AnnotationMaps.of(secondTagType, new ProtoTagImpl(2, secondEncoding)));
        Class<ProtoTag> thirdTagType = ProtoTag.class;
        IntegerEncoding thirdEncoding = IntegerEncoding.DEFAULT;
        AnnotationMaps.unmodifiable(AnnotationMaps.of(thirdTagType, new ProtoTagImpl(3, thirdEncoding)));
    }

    @Override
    public final void writeTo(Object value, Object writer) {
        // A null value casts writer to EncoderContext and then throws NullPointerException through
        // throw null; any non-null value gets ClassCastException, so writeTo never returns
        // normally.
        if (value == null) {
            EncoderContext context = (EncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
