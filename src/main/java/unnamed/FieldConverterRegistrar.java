/*
 * Builds three ConverterKey bindings at class load and exposes a single INSTANCE whose encode
 * never completes normally.
 */
package unnamed;

public final class FieldConverterRegistrar implements Encoder2 {
    public static final FieldConverterRegistrar INSTANCE = new FieldConverterRegistrar();

    static {
        // Each call freezes a one-entry map from ConverterKey to a Binding numbered 1, 2 or 3,
        // each with FrameMode.DEFAULT.
        HashCombiner.freeze(HashCombiner.mapOf(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.freeze(HashCombiner.mapOf(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        HashCombiner.freeze(HashCombiner.mapOf(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A null value reaches throw null, which raises NullPointerException. Any other value
        // raises ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
