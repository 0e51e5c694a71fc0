/*
 * Exposes one shared encoder for Message3; loading the class registers a single field entry
 * through HashCombiner.
 */
package unnamed;

public final class Message3SingleFieldEncoder implements Encoder2 {
    /**
     * Created before the static block below, since static initializers run in textual order.
     */
    public static final Message3SingleFieldEncoder INSTANCE = new Message3SingleFieldEncoder();

    static {
        // Runs once at class load and registers a single entry, number 1, with the default mode.
        Class<Message3> cls = Message3.class;
        KeyMode keyMode = KeyMode.DEFAULT;
        HashCombiner.x(HashCombiner.q(cls, new EncoderFactory(1, keyMode)));
    }

    @Override
    public final void a(Object obj, Object context) {
        // Always throws: throw null raises NullPointerException for null input, and any other
        // input gets ClassCastException.
        if (obj == null) {
            c57 encoderContext = (c57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
