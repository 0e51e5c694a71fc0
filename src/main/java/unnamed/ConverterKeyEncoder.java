/*
 * Holds one shared encoder instance for ConverterKey values. Its class initializer runs five
 * HashCombiner steps, each pairing ConverterKey.class with a Binding tagged 1 through 5 in the
 * DEFAULT frame mode.
 */
package unnamed;

public final class ConverterKeyEncoder implements Encoder2 {
    public static final ConverterKeyEncoder INSTANCE = new ConverterKeyEncoder();

    static {
        // Runs once, on class initialization, after INSTANCE is already created because that field
        // is declared first. None of the five results is stored anywhere.
        Class<ConverterKey> cls = ConverterKey.class;
        FrameMode frameMode = FrameMode.DEFAULT;
        HashCombiner.x(HashCombiner.t(cls, new Binding(1, frameMode)));
        Class<ConverterKey> cls2 = ConverterKey.class;
        FrameMode frameMode2 = FrameMode.DEFAULT;
        HashCombiner.x(HashCombiner.t(cls2, new Binding(2, frameMode2)));
        Class<ConverterKey> cls3 = ConverterKey.class;
        FrameMode frameMode3 = FrameMode.DEFAULT;
        HashCombiner.x(HashCombiner.t(cls3, new Binding(3, frameMode3)));
        Class<ConverterKey> cls4 = ConverterKey.class;
        FrameMode frameMode4 = FrameMode.DEFAULT;
        HashCombiner.x(HashCombiner.t(cls4, new Binding(4, frameMode4)));
        Class<ConverterKey> cls5 = ConverterKey.class;
        FrameMode frameMode5 = FrameMode.DEFAULT;
        HashCombiner.x(HashCombiner.t(cls5, new Binding(5, frameMode5)));
    }

    @Override
    public final void a(Object obj, Object context) {
        if (obj == null) {
            c57 encoderContext = (c57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
