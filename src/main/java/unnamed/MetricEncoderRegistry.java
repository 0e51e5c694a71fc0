/*
 * Registers two Binding entries for ConverterKey in HashCombiner on class load, numbered 1 and 2
 * in FrameMode.DEFAULT. encode returns normally for no input, throwing for null and non-null
 * values alike.
 */
package unnamed;

public final class MetricEncoderRegistry implements Encoder2 {
    public static final MetricEncoderRegistry INSTANCE = new MetricEncoderRegistry();

    static {
        HashCombiner.register(HashCombiner.entryFor(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.entryFor(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
    }

    @Override // unnamed.Encoder2
    public final void encode(Object value, Object context) {
        if (value == null) {
            ClassCastGuard guard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
