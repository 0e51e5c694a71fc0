/*
 * Shared Encoder2 instance. Its static block registers two FieldAnnotation serializer entries with
 * HashCombiner, numbered 1 and 2 and both using ConverterMode.DEFAULT, once when the class is
 * initialized.
 */
package unnamed;

public final class EncoderRegistrar implements Encoder2 {
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    static {
        HashCombiner.register(HashCombiner.wrap(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.register(HashCombiner.wrap(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
