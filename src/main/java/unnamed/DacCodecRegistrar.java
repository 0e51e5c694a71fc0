/*
 * Singleton Encoder2 whose class initializer builds a DacEvent entry with HashCombiner.r and an
 * EncoderFactory2 in default signature mode, then passes it to HashCombiner.x.
 */
package unnamed;

public final class DacCodecRegistrar implements Encoder2 {
    public static final DacCodecRegistrar INSTANCE = new DacCodecRegistrar();

    static {
        HashCombiner.x(HashCombiner.r(DacEvent.class, new EncoderFactory2(1, SignatureMode.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object encoderContext) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
