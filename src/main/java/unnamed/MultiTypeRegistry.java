/*
 * Singleton Encoder2 whose class initialization registers four EncoderFactory entries for Message3
 * with HashCombiner. The entries are numbered 1 to 4 and all use KeyMode.DEFAULT.
 */
package unnamed;

public final class MultiTypeRegistry implements Encoder2 {
    public static final MultiTypeRegistry INSTANCE;

    @Override // unnamed.Encoder2
    public final void apply(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The registrations run once, when the class is first initialized, for example on first
        // access to INSTANCE, and in the order 1 to 4.
        MultiTypeRegistry multiTypeRegistry = new MultiTypeRegistry();
        INSTANCE = multiTypeRegistry;
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(4, KeyMode.DEFAULT)));
    }
}
