/*
 * Registers five encoder factories for Message3 when the class initializes, and exposes a shared
 * INSTANCE whose encode method never completes normally.
 */
package unnamed;

public final class ArgumentTypeRegistry implements Encoder2 {
    public static final ArgumentTypeRegistry INSTANCE = new ArgumentTypeRegistry();

    static {
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(1, IntEncoding.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(2, IntEncoding.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(3, IntEncoding.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(4, IntEncoding.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object data, Object encoder) {
        // Null data casts encoder to ClassCastGuard, which throws ClassCastException for any other
        // type, and then throw null raises NullPointerException; any non-null data raises
        // ClassCastException.
        if (data == null) {
            ClassCastGuard target = (ClassCastGuard) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
