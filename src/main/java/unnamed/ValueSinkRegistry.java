/*
 * Singleton Encoder2 whose class initializer registers four EventMessage bindings through
 * HashCombiner, one for each EncoderFactory2 index from 1 to 4, all with SignatureMode.DEFAULT.
 */
package unnamed;

public final class ValueSinkRegistry implements Encoder2 {
    public static final ValueSinkRegistry INSTANCE = new ValueSinkRegistry();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once, when the class is first initialized (for example on first access to
        // INSTANCE), so these registrations exist before any encode call.
        HashCombiner.register(HashCombiner.bind(EventMessage.class, new EncoderFactory2(1, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(EventMessage.class, new EncoderFactory2(2, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(EventMessage.class, new EncoderFactory2(3, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(EventMessage.class, new EncoderFactory2(4, SignatureMode.DEFAULT)));
    }
}
