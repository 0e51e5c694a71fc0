/*
 * Singleton encoder whose static block builds one key property for ConverterKey from a Binding
 * holding 1 and FrameMode.DEFAULT; accept never returns normally, ending in NullPointerException
 * for a null first argument and ClassCastException otherwise.
 */
package unnamed;

public final class ConverterKeyRegistrar implements Encoder2 {
    public static final ConverterKeyRegistrar INSTANCE = new ConverterKeyRegistrar();

    // The encoding body was stripped; only the argument checks remain.
    @Override
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            final ClassCastGuard classCastGuard = (ClassCastGuard)o2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        HashCombiner.build(HashCombiner.keyProperty(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
    }
}
