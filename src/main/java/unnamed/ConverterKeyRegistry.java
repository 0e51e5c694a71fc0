/*
 * Registers eleven tagged fields for ConverterKey with HashCombiner, numbered 1 through 11 and all
 * in FrameMode.DEFAULT, and exposes one shared Encoder2 instance. Registration runs once, during
 * class initialization.
 */
package unnamed;

public final class ConverterKeyRegistry implements Encoder2 {
    public static final ConverterKeyRegistry INSTANCE = new ConverterKeyRegistry();

    static {
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(4, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(5, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(6, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(7, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(8, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(9, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(10, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.taggedFieldFor(ConverterKey.class, new Binding(11, FrameMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
