/*
 * Singleton Encoder2 whose static block registers, once at class load, a descriptor for Message3
 * built from an EncoderFactory in default key mode. encodeMessage throws on every input:
 * NullPointerException when obj is null, ClassCastException otherwise.
 */
package unnamed;

public final class SchemaDescriptorRegistrar implements Encoder2 {
    public static final SchemaDescriptorRegistrar INSTANCE = new SchemaDescriptorRegistrar();

    static {
        Class<Message3> cls = Message3.class;
        KeyMode keyMode = KeyMode.DEFAULT;
        HashCombiner.addDescriptor(HashCombiner.getDescriptor(cls, new EncoderFactory(1, keyMode)));
    }

    @Override // unnamed.Encoder2
    public final void encodeMessage(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
