/*
 * Singleton ValueEncoder whose class initializer builds descriptors for ConverterKey once, on
 * first use of the class, and whose accept never completes normally.
 */
package unnamed;

public final class KeyFactoryRegistrar implements ValueEncoder {
    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final KeyFactoryRegistrar INSTANCE = new KeyFactoryRegistrar();

    // Registers field tags 1 to 15 for ConverterKey.
    static {
        // Every binding uses FrameMode.DEFAULT; only the tag number changes from one line to the
        // next.
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(4, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(5, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(6, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(7, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(8, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(9, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(10, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(11, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(12, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(13, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(14, FrameMode.DEFAULT)));
        KeyDescriptors.build(KeyDescriptors.describe(ConverterKey.class, new Binding(15, FrameMode.DEFAULT)));
    }

    @Override
    public final void accept(Object t, Object u) {
        // The cast of u is evaluated before the throw, so a non-null u of another type raises
        // ClassCastException; otherwise throw null raises NullPointerException.
        if (t == null) {
            KeyFilterConfig config = (KeyFilterConfig) u;
            throw null;
        }
        // Any non-null t ends here, whatever u is.
        throw new ClassCastException();
    }
}
