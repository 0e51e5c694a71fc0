/*
 * Singleton Encoder2 whose class initializer registers two ConverterKey bindings, numbered 1 and
 * 2, with FrameMode.DEFAULT through HashCombiner; write never returns normally.
 */
package unnamed;

public final class JqcRegistrar3 implements Encoder2 {
    public static final JqcRegistrar3 INSTANCE = new JqcRegistrar3();

    static {
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bind(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
    }

    @Override
    public final void write(Object value, Object writer) {
        if (value == null) {
            c57 encoderContext = (c57) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
