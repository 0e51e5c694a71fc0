/*
 * Registers six encoder factories for Message3 in HashCombiner when the class loads, numbered 1 to
 * 6 and all in KeyMode.DEFAULT. The shared INSTANCE stands as this type's Encoder2.
 */
package unnamed;

public final class EventEncoderRegistry implements Encoder2 {
    public static final EventEncoderRegistry INSTANCE = new EventEncoderRegistry();

    static {
        // The static block runs after INSTANCE is assigned and runs once per class load, so each
        // registration is made a single time.
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(4, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(5, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entry(Message3.class, new EncoderFactory(6, KeyMode.DEFAULT)));
    }

    /**
     * No call returns normally: a null value leads to a cast of context and then a thrown
     * NullPointerException, and any other value raises ClassCastException.
     */
    @Override // unnamed.Encoder2
    public final void encode(Object value, Object context) {
        if (value == null) {
            ClassCastGuard guard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
