/*
 * Provides one shared encoder instance; loading the class registers field descriptors for field
 * annotations numbered 1, 2 and 3, all in EncodingMode.DEFAULT.
 */
package unnamed;

public final class FieldSerializerRegistry implements Encoder2 {
    public static final FieldSerializerRegistry INSTANCE = new FieldSerializerRegistry();

    static {
        DataCache.fieldDescriptor(DataCache.singletonProperty(FieldAnnotation.class,
                new FieldAnnotationImpl(1, EncodingMode.DEFAULT)));
        DataCache.fieldDescriptor(DataCache.singletonProperty(FieldAnnotation.class,
                new FieldAnnotationImpl(2, EncodingMode.DEFAULT)));
        DataCache.fieldDescriptor(DataCache.singletonProperty(FieldAnnotation.class,
                new FieldAnnotationImpl(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
