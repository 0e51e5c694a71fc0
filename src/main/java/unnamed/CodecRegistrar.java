/*
 * Registers six converter bindings in HashCombiner when the class is loaded and exposes one shared
 * instance through INSTANCE.
 */
package unnamed;

public final class CodecRegistrar implements Encoder2 {
    public static final CodecRegistrar INSTANCE = new CodecRegistrar();

    static {
        // Each binding pairs ConverterKey with a tag from 1 to 6 and FrameMode.DEFAULT.
        // Registration happens once, the first time the class is initialized.
        FrameMode frameMode = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(1, frameMode)));
        FrameMode frameMode2 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(2, frameMode2)));
        FrameMode frameMode3 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(3, frameMode3)));
        FrameMode frameMode4 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(4, frameMode4)));
        FrameMode frameMode5 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(5, frameMode5)));
        FrameMode frameMode6 = FrameMode.DEFAULT;
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(6, frameMode6)));
    }

    @Override // unnamed.Encoder2
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard context = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
