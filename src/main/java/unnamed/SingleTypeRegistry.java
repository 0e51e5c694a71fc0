/*
 * Singleton Encoder2 whose class initialization registers, through HashCombiner, one Binding
 * numbered 1 with FrameMode.DEFAULT for ConverterKey. The registration runs once, on first
 * initialization of the class.
 */
package unnamed;

public final class SingleTypeRegistry implements Encoder2 {
    public static final SingleTypeRegistry INSTANCE;

    @Override // unnamed.Encoder2
    public final void apply(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        SingleTypeRegistry singleTypeRegistry = new SingleTypeRegistry();
        INSTANCE = singleTypeRegistry;
        HashCombiner.register(HashCombiner.entry(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
    }
}
