/*
 * Singleton encoder for Message3 values. Its static initializer passes two Message3 entries, built
 * with EncoderFactory numbers 1 and 2 and KeyMode.DEFAULT, to HashCombiner.x.
 */
package unnamed;

public final class Message3Encoder implements Encoder2 {
    public static final Message3Encoder INSTANCE = new Message3Encoder();

    static {
        HashCombiner.x(
            HashCombiner.entry(
                Message3.class,
                new EncoderFactory(1, KeyMode.DEFAULT)
            )
        );
        HashCombiner.x(
            HashCombiner.entry(
                Message3.class,
                new EncoderFactory(2, KeyMode.DEFAULT)
            )
        );
    }

    @Override
    public final void encode(final Object data, final Object output) {
        // No path in encode returns normally; each one ends in a thrown exception.
        if (data == null) {
            ClassCastGuard context = (ClassCastGuard) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
