/*
 * A singleton Encoder2 whose class initialization registers three DacEvent encoder factories with
 * ConfigBuilder, numbered 1 to 3, all with SignatureMode.DEFAULT.
 */
package unnamed;

public final class ConverterRegistry implements Encoder2 {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    static {
        Class<DacEvent> cls = DacEvent.class;
        ConfigBuilder.register(ConfigBuilder.wrap(cls, new EncoderFactory2(1, SignatureMode.DEFAULT)));
        ConfigBuilder.register(ConfigBuilder.wrap(cls, new EncoderFactory2(2, SignatureMode.DEFAULT)));
        ConfigBuilder.register(ConfigBuilder.wrap(cls, new EncoderFactory2(3, SignatureMode.DEFAULT)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally: a null first argument reaches throw null, which raises
        // NullPointerException, and any other value raises ClassCastException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
