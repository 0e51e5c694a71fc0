/*
 * Registers five encoder factories for DacEvent, numbered 1 through 5 and all using
 * SignatureMode.DEFAULT, when the class is first initialized. INSTANCE is created before these
 * registrations run, because its field comes first in textual order. The write method below is the
 * only member and completes no encoding.
 */
package unnamed;

public final class ConverterRegistry2 implements Encoder2 {
    public static final ConverterRegistry2 INSTANCE = new ConverterRegistry2();

    static {
        // The static block runs once per class load, so each numbered factory is registered
        // exactly once however many times INSTANCE is used.
        HashCombiner.register(HashCombiner.describe(DacEvent.class, new EncoderFactory2(1, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.describe(DacEvent.class, new EncoderFactory2(2, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.describe(DacEvent.class, new EncoderFactory2(3, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.describe(DacEvent.class, new EncoderFactory2(4, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.describe(DacEvent.class, new EncoderFactory2(5, SignatureMode.DEFAULT)));
    }

    // Never completes normally: a null value fails with a NullPointerException, any other with a ClassCastException.
    @Override
    public final void write(Object value, Object target) {
        if (value == null) {
            // The cast runs before the throw, so a null value with a target that is not a
            // ClassCastGuard fails here with a ClassCastException, not with the
            // NullPointerException.
            ClassCastGuard guard = (ClassCastGuard) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
