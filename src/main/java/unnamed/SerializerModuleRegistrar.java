/*
 * Holds a singleton whose class initialization registers ten encoder factories for Message3 with
 * HashCombiner, numbered 1 through 10 with the default key mode. The registrations run once, when
 * the class is first initialized. failCast always throws.
 */
package unnamed;

public final class SerializerModuleRegistrar implements Encoder2 {
    public static final SerializerModuleRegistrar INSTANCE;

    static {
        SerializerModuleRegistrar instance = new SerializerModuleRegistrar();
        INSTANCE = instance;
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(4, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(5, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(6, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(7, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(8, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(9, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(10, KeyMode.DEFAULT)));
    }

    @Override
    public final void failCast(Object arg, Object callback) {
        // callback is cast to ClassCastGuard before throw null, so a callback of another type
        // gives ClassCastException; otherwise a null arg ends in NullPointerException, as throw
        // null does in Java. A non-null arg gives a plain ClassCastException.
        if (arg == null) {
            ClassCastGuard context = (ClassCastGuard) callback;
            throw null;
        }
        throw new ClassCastException();
    }
}
