/*
 * Registers three fields of Message3 with HashCombiner, numbered 1 to 3 in KeyMode.DEFAULT, and
 * exposes one shared Encoder2 instance.
 */
package unnamed;

public final class Message3ConverterRegistry implements Encoder2 {
    public static final Message3ConverterRegistry INSTANCE = new Message3ConverterRegistry();

    static {
        HashCombiner.register(HashCombiner.fieldFor(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.fieldFor(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.fieldFor(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
