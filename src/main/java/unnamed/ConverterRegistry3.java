/*
 * A singleton Encoder2 whose static initializer runs HashCombiner.describe and then build for
 * ConverterKey seven times. The calls use bindings 1 through 7, all with FrameMode.DEFAULT.
 */
package unnamed;

public final class ConverterRegistry3 implements Encoder2 {
    public static final ConverterRegistry3 INSTANCE = new ConverterRegistry3();

    static {
        // Nothing returned by these calls is stored. They run once, when the class is first
        // initialised.
        HashCombiner.build(HashCombiner.describe(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(ConverterKey.class, new Binding(4, FrameMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(ConverterKey.class, new Binding(5, FrameMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(ConverterKey.class, new Binding(6, FrameMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(ConverterKey.class, new Binding(7, FrameMode.DEFAULT)));
    }

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally. A null first argument casts the second argument to
        // ClassCastGuard, which throws ClassCastException for other types, and then throws. Any
        // non-null first argument throws ClassCastException at once.
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
