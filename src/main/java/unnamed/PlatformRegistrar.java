/*
 * Singleton whose class initialization builds seven single-entry maps and passes each to
 * HashCombiner.freeze. Each map keys Message3.class to an EncoderFactory numbered 1 to 7 with
 * KeyMode.DEFAULT. Its accept method never returns normally: a null registry leads to throw null,
 * which Java turns into a NullPointerException, and any other registry throws ClassCastException.
 */
package unnamed;

public final class PlatformRegistrar implements Encoder2
{
    public static final PlatformRegistrar INSTANCE = new PlatformRegistrar();

    static
    {
        Class<Message3> messageClass = Message3.class;
        KeyMode keyMode = KeyMode.DEFAULT;
        // Every map uses the same key and is built separately from the others.
        HashCombiner.freeze(HashCombiner.singletonMap(messageClass, new EncoderFactory(1, keyMode)));
        Class<Message3> messageClass1 = Message3.class;
        KeyMode keyMode1 = KeyMode.DEFAULT;
        HashCombiner.freeze(HashCombiner.singletonMap(messageClass1, new EncoderFactory(2, keyMode1)));
        Class<Message3> messageClass2 = Message3.class;
        KeyMode keyMode2 = KeyMode.DEFAULT;
        HashCombiner.freeze(HashCombiner.singletonMap(messageClass2, new EncoderFactory(3, keyMode2)));
        Class<Message3> messageClass3 = Message3.class;
        KeyMode keyMode3 = KeyMode.DEFAULT;
        HashCombiner.freeze(HashCombiner.singletonMap(messageClass3, new EncoderFactory(4, keyMode3)));
        Class<Message3> messageClass4 = Message3.class;
        KeyMode keyMode4 = KeyMode.DEFAULT;
        HashCombiner.freeze(HashCombiner.singletonMap(messageClass4, new EncoderFactory(5, keyMode4)));
        Class<Message3> messageClass5 = Message3.class;
        KeyMode keyMode5 = KeyMode.DEFAULT;
        HashCombiner.freeze(HashCombiner.singletonMap(messageClass5, new EncoderFactory(6, keyMode5)));
        Class<Message3> messageClass6 = Message3.class;
        KeyMode keyMode6 = KeyMode.DEFAULT;
        HashCombiner.freeze(HashCombiner.singletonMap(messageClass6, new EncoderFactory(7, keyMode6)));
    }

    @Override
    public void accept(final Object registry, final Object x)
    {
        if (registry == null) {
            // With a null registry, x is still cast first, so a non-null x of another type throws
            // ClassCastException before the NullPointerException.
            final ClassCastGuard guard = (ClassCastGuard) x;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
