/*
 * Provides a shared Encoder2 instance. Its static initializer makes three
 * HashCombiner.bridgeScopedLoad calls with FieldAnnotation.class and SimpleMap values numbered 1
 * to 3 in DEFAULT mode. Each result is passed to HashCombiner.onErrorMessagesGenerated.
 */
package unnamed;

public final class SerializerRegistrar implements Encoder2 {
    public static final SerializerRegistrar INSTANCE;

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            GraphicsContext1 writer = (GraphicsContext1) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        SerializerRegistrar serializerRegistrar = new SerializerRegistrar();
        // INSTANCE is assigned before any registration call runs.
        INSTANCE = serializerRegistrar;
        // The three registrations run once, during class initialization, in the order 1, 2, 3.
        Class<FieldAnnotation> annotationClass1 = FieldAnnotation.class;
        ConverterMode mode1 = ConverterMode.DEFAULT;
        SimpleMap map1 = new SimpleMap(1, mode1);

        HashCombiner.onErrorMessagesGenerated(HashCombiner.bridgeScopedLoad(
                annotationClass1,
                map1));
        Class<FieldAnnotation> annotationClass2 = FieldAnnotation.class;
        ConverterMode mode2 = ConverterMode.DEFAULT;
        SimpleMap map2 = new SimpleMap(2, mode2);

        HashCombiner.onErrorMessagesGenerated(HashCombiner.bridgeScopedLoad(
                annotationClass2,
                map2));
        Class<FieldAnnotation> annotationClass3 = FieldAnnotation.class;
        ConverterMode mode3 = ConverterMode.DEFAULT;
        SimpleMap map3 = new SimpleMap(3, mode3);

        HashCombiner.onErrorMessagesGenerated(HashCombiner.bridgeScopedLoad(
                annotationClass3,
                map3));
    }
}
