/*
 * Registers three encoder-factory bindings for DacEvent with HashCombiner when the class loads,
 * and exposes one shared instance whose write method never completes normally: every call ends by
 * throwing an exception.
 */
package unnamed;

public final class DacEncoder implements Encoder2 {
    public static final DacEncoder INSTANCE = new DacEncoder();

    static {
        HashCombiner.register(HashCombiner.bind(DacEvent.class, new EncoderFactory2(1, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(DacEvent.class, new EncoderFactory2(2, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(DacEvent.class, new EncoderFactory2(3, SignatureMode.DEFAULT)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
