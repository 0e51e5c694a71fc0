/*
 * Class load runs three HashCombiner builds over DacEvent.class, each annotated with an
 * EncoderFactory2 numbered 1, 2 or 3 and the default signature mode.
 */
package unnamed;

public final class RegistryInitializer implements Encoder2 {
    public static final RegistryInitializer INSTANCE = new RegistryInitializer();

    static {
        Class<DacEvent> dacEvent = DacEvent.class;
        SignatureMode signatureMode = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory2 = new EncoderFactory2(1, signatureMode);
        HashCombiner.build(HashCombiner.annotate(dacEvent, encoderFactory2));
        Class<DacEvent> dacEvent2 = DacEvent.class;
        SignatureMode signatureMode2 = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory3 = new EncoderFactory2(2, signatureMode2);
        HashCombiner.build(HashCombiner.annotate(dacEvent2, encoderFactory3));
        Class<DacEvent> dacEvent3 = DacEvent.class;
        SignatureMode signatureMode3 = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory4 = new EncoderFactory2(3, signatureMode3);
        HashCombiner.build(HashCombiner.annotate(dacEvent3, encoderFactory4));
    }

    @Override
    public final void verify(Object object, Object object2) {
        if (object == null) {
            ClassCastGuard guard = (ClassCastGuard) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
