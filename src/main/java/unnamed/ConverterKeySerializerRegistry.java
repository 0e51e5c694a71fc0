/*
 * Singleton `Encoder2` for `ConverterKey`. Loading the class runs `HashCombiner.describe` on the
 * `ConverterKey` properties tagged 1 and 2, both in `FrameMode.DEFAULT`.
 */
package unnamed;

public final class ConverterKeySerializerRegistry implements Encoder2 {

    /**
     * Assigned before the static block runs, because static initializers run in textual order.
     */
    public static final ConverterKeySerializerRegistry INSTANCE = new ConverterKeySerializerRegistry();

    // Builds the field descriptors for tags 1 and 2.
    static {
        HashCombiner.describe(HashCombiner.tagPropertyOf(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.describe(HashCombiner.tagPropertyOf(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
