package unnamed;

public final class DacTypeAdapter implements Encoder2 {
    public static final DacTypeAdapter INSTANCE = new DacTypeAdapter();

    static {
        // Runs once when this class is first loaded, registering the DacEvent encoder factory
        // before INSTANCE is used.
        Class<DacEvent> eventClass = DacEvent.class;
        SignatureMode signatureMode = SignatureMode.DEFAULT;
        HashCombiner.finish(HashCombiner.register(eventClass, new EncoderFactory2(1, signatureMode)));
    }

    // Encoding is not supported: a null value fails with a NullPointerException, anything else with a ClassCastException.
    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
