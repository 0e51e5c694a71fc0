/*
 * Provides a single Encoder2 instance whose encode never returns normally. It casts the context to
 * EncoderContext and then uses throw null, which raises NullPointerException, when the value is
 * null; any other value raises ClassCastException. Loading the class runs Hash.build over seven
 * ConverterKey bindings.
 */
package unnamed;

public final class ConverterKeyRegistrationModule implements Encoder2 {
    public static final ConverterKeyRegistrationModule INSTANCE = new ConverterKeyRegistrationModule();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Bindings use indices 1 to 7 in order, all with FrameMode.DEFAULT; none of the Hash.build
        // results is stored.
        Hash.build(Hash.withBinding(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        Hash.build(Hash.withBinding(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        Hash.build(Hash.withBinding(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
        Hash.build(Hash.withBinding(ConverterKey.class, new Binding(4, FrameMode.DEFAULT)));
        Hash.build(Hash.withBinding(ConverterKey.class, new Binding(5, FrameMode.DEFAULT)));
        Hash.build(Hash.withBinding(ConverterKey.class, new Binding(6, FrameMode.DEFAULT)));
        Hash.build(Hash.withBinding(ConverterKey.class, new Binding(7, FrameMode.DEFAULT)));
    }
}
