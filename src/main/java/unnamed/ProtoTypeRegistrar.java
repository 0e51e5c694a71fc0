/*
 * Provides one shared Encoder2 instance, INSTANCE, created in the static initializer; its accept
 * method ends every call with an exception.
 */
package unnamed;

public final class ProtoTypeRegistrar implements Encoder2 {

    public static final ProtoTypeRegistrar INSTANCE;

    static {
        ProtoTypeRegistrar protoTypeRegistrar = new ProtoTypeRegistrar();
        INSTANCE = protoTypeRegistrar;
        HashCombiner.toUnmodifiable(HashCombiner.mapOf(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.toUnmodifiable(HashCombiner.mapOf(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        HashCombiner.toUnmodifiable(HashCombiner.mapOf(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        HashCombiner.toUnmodifiable(HashCombiner.mapOf(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
    }

    @Override // unnamed.Encoder2
    public final void accept(Object value, Object context) {
        // throw null raises a NullPointerException, so a null value fails that way and any other
        // value with ClassCastException.
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
