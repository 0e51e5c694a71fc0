/*
 * Singleton encoder that, on class loading, builds and finishes three descriptors for Message3
 * with EncoderFactory indices 1, 2 and 3 and KeyMode.DEFAULT, discarding each result. accept never
 * returns normally: a null obj ends in NullPointerException after casting context, and any other
 * obj in ClassCastException.
 */
package unnamed;

public final class FirstSubtypeRegistrar implements Encoder2 {
    public static final FirstSubtypeRegistrar INSTANCE = new FirstSubtypeRegistrar();

    static {
        Class<Message3> cls1 = Message3.class;
        KeyMode keyMode1 = KeyMode.DEFAULT;
        EncoderFactory encoderFactory1 = new EncoderFactory(1, keyMode1);
        HashCombiner.finish(HashCombiner.descriptorForEncoder(cls1, encoderFactory1));
        Class<Message3> cls2 = Message3.class;
        KeyMode keyMode2 = KeyMode.DEFAULT;
        EncoderFactory encoderFactory2 = new EncoderFactory(2, keyMode2);
        HashCombiner.finish(HashCombiner.descriptorForEncoder(cls2, encoderFactory2));
        Class<Message3> cls3 = Message3.class;
        KeyMode keyMode3 = KeyMode.DEFAULT;
        EncoderFactory encoderFactory3 = new EncoderFactory(3, keyMode3);
        HashCombiner.finish(HashCombiner.descriptorForEncoder(cls3, encoderFactory3));
    }

    @Override
    public final void accept(Object obj, Object context) {
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
