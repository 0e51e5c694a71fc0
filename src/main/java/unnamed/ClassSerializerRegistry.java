/*
 * Exposes one shared INSTANCE; loading the class registers Message3 with HashCombiner. It pairs
 * Message3 with an EncoderFactory built from tag 1 and KeyMode.DEFAULT, through HashCombiner.entry
 * and HashCombiner.apply.
 */
package unnamed;

public final class ClassSerializerRegistry implements Encoder2 {
    public static final ClassSerializerRegistry INSTANCE;

    @Override
    public final void write(Object value, Object context) {
        if (value == null) {
            ClassCastGuard guard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ClassSerializerRegistry();

        Class<Message3> messageClass = Message3.class;
        KeyMode mode = KeyMode.DEFAULT;

        // Builds the field mapping for Message3 with tag 1 and the default key mode.
        HashCombiner.apply(HashCombiner.entry(messageClass,
                new EncoderFactory(1, mode)));
    }
}
