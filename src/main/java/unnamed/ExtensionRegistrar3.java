/*
 * Singleton Encoder2. Its class initializer registers two EncoderFactory entries for Message3
 * through HashCombiner, with keys 1 and 2, and every call to its a method ends in an exception.
 */
package unnamed;

public final class ExtensionRegistrar3 implements Encoder2 {
    public static final ExtensionRegistrar3 INSTANCE = new ExtensionRegistrar3();

    static {
        HashCombiner.x(HashCombiner.q(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.x(HashCombiner.q(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
    }

    @Override
    public final void a(Object encoder, Object content) {
        if (encoder == null) {
            ClassCastGuard guard = (ClassCastGuard) content;
            throw null;
        }
        throw new ClassCastException();
    }
}
