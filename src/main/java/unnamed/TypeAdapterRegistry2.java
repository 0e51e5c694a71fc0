/*
 * Singleton encoder whose class initializer registers ten EncoderFactory entries for Message3,
 * numbered 1 to 10 and all using KeyMode.DEFAULT. Each entry is passed through
 * HashCombiner.annotate before HashCombiner.register. handleWrongType never returns normally:
 * every call ends in a thrown exception.
 */
package unnamed;

public final class TypeAdapterRegistry2 implements Encoder2 {
    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        // Runs once, when the class is initialized, for example on first access to INSTANCE.
        Class<Message3> cls = Message3.class;
        KeyMode key = KeyMode.DEFAULT;
        // The blocks differ only in the number given to EncoderFactory, which runs from 1 to 10.
        HashCombiner.register(HashCombiner.annotate(cls, new EncoderFactory(1, key)));
        Class<Message3> cls2 = Message3.class;
        KeyMode key2 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls2, new EncoderFactory(2, key2)));
        Class<Message3> cls3 = Message3.class;
        KeyMode key3 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls3, new EncoderFactory(3, key3)));
        Class<Message3> cls4 = Message3.class;
        KeyMode key4 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls4, new EncoderFactory(4, key4)));
        Class<Message3> cls5 = Message3.class;
        KeyMode key5 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls5, new EncoderFactory(5, key5)));
        Class<Message3> cls6 = Message3.class;
        KeyMode key6 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls6, new EncoderFactory(6, key6)));
        Class<Message3> cls7 = Message3.class;
        KeyMode key7 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls7, new EncoderFactory(7, key7)));
        Class<Message3> cls8 = Message3.class;
        KeyMode key8 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls8, new EncoderFactory(8, key8)));
        Class<Message3> cls9 = Message3.class;
        KeyMode key9 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls9, new EncoderFactory(9, key9)));
        Class<Message3> cls10 = Message3.class;
        KeyMode key10 = KeyMode.DEFAULT;
        HashCombiner.register(HashCombiner.annotate(cls10, new EncoderFactory(10, key10)));
    }

    @Override
    public final void handleWrongType(Object value, Object target) {
        // A non-null value fails at once with ClassCastException.
        if (value != null) {
            throw new ClassCastException();
        }
        ClassCastGuard classCastGuard = (ClassCastGuard) target;
        throw null;
    }
}
