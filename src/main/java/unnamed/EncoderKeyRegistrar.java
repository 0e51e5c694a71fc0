/*
 * Singleton encoder whose class initializer registers four bindings for EncoderKey, built from
 * factories numbered 1 to 4 with the default signature mode.
 */
package unnamed;

public final class EncoderKeyRegistrar implements Encoder2 {
    public static final EncoderKeyRegistrar INSTANCE = new EncoderKeyRegistrar();

    static {
        HashCombiner.register(HashCombiner.bindingFor(EncoderKey.class, new EncoderFactory2(1, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bindingFor(EncoderKey.class, new EncoderFactory2(2, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bindingFor(EncoderKey.class, new EncoderFactory2(3, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bindingFor(EncoderKey.class, new EncoderFactory2(4, SignatureMode.DEFAULT)));
    }

    @Override
    public final void accept(Object obj, Object receiver) {
        // accept never returns normally: a null first argument casts the receiver and then throws
        // a NullPointerException, and any other value throws ClassCastException.
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) receiver;
            throw null;
        }
        throw new ClassCastException();
    }
}
