/*
 * Singleton Encoder2 whose class initializer describes four FieldAnnotation fields with tags 1 to
 * 4, each in ConverterMode.DEFAULT, when the class first loads.
 */
package unnamed;

public final class ProtoEncoderRegistry implements Encoder2 {

    public static final ProtoEncoderRegistry INSTANCE = new ProtoEncoderRegistry();

    static {
        Class<FieldAnnotation> tag1Type = FieldAnnotation.class;
        ConverterMode tag1Mode = ConverterMode.DEFAULT;
        FieldDescriptors.finish(FieldDescriptors.describe(tag1Type, new ClassSerializerEntry(1, tag1Mode)));
        Class<FieldAnnotation> tag2Type = FieldAnnotation.class;
        ConverterMode tag2Mode = ConverterMode.DEFAULT;
        FieldDescriptors.finish(FieldDescriptors.describe(tag2Type, new ClassSerializerEntry(2, tag2Mode)));
        Class<FieldAnnotation> tag3Type = FieldAnnotation.class;
        ConverterMode tag3Mode = ConverterMode.DEFAULT;
        FieldDescriptors.finish(FieldDescriptors.describe(tag3Type, new ClassSerializerEntry(3, tag3Mode)));
        Class<FieldAnnotation> tag4Type = FieldAnnotation.class;
        ConverterMode tag4Mode = ConverterMode.DEFAULT;
        FieldDescriptors.finish(FieldDescriptors.describe(tag4Type, new ClassSerializerEntry(4, tag4Mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws: a null value reaches throw null, which raises NullPointerException,
        // and any other value raises ClassCastException, so nothing is ever written.
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
