package unnamed;

public final class DacTypeRegistrar7 implements Encoder2 {
    public static final DacTypeRegistrar7 INSTANCE = new DacTypeRegistrar7();

    static {
        // Static initializers run in textual order, so INSTANCE is built before these two DacEvent
        // entries, keyed 1 and 2, are registered.
        HashCombiner.registerEntry(HashCombiner.typeEntry(DacEvent.class, new EncoderFactory2(1, SignatureMode.DEFAULT)));
        HashCombiner.registerEntry(HashCombiner.typeEntry(DacEvent.class, new EncoderFactory2(2, SignatureMode.DEFAULT)));
    }

    /**
     * Always throws: a null value fails with a NullPointerException, any other value with a ClassCastException.
     */
    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            EncoderContext encoderContext = (EncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
