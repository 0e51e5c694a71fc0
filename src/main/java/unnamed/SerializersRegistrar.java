/*
 * When the class loads, registers four ClassSerializerEntry objects, with ids 1 to 4 and the
 * default mode, under FieldAnnotation. It also exposes a single instance whose encode never
 * returns normally.
 */
package unnamed;

public final class SerializersRegistrar implements Encoder2 {
    public static final SerializersRegistrar INSTANCE;

    static {
        SerializersRegistrar serializersRegistrar = new SerializersRegistrar();
        INSTANCE = serializersRegistrar;
        ClassCastGuard.register(ClassCastGuard.entry(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        ClassCastGuard.register(ClassCastGuard.entry(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        ClassCastGuard.register(ClassCastGuard.entry(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        ClassCastGuard.register(ClassCastGuard.entry(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
    }

    @Override
    public final void encode(Object foreignObject, Object emitter) {
        // A null object leads to throw null, which raises a NullPointerException; any other object
        // gets a ClassCastException.
        if (foreignObject == null) {
            EncoderContext context = (EncoderContext) emitter;
            throw null;
        }
        throw new ClassCastException();
    }
}
