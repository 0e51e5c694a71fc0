/*
 * Builds and freezes two ConverterKey bindings at class load and exposes a singleton encoder whose
 * apply throws on every input.
 */
package unnamed;

public final class ConverterKeyTypeRegistrar implements Encoder2 {
    public static final ConverterKeyTypeRegistrar INSTANCE = new ConverterKeyTypeRegistrar();

    static {
        // Each map pairs ConverterKey with a binding id, 1 and then 2, both using
        // FrameMode.DEFAULT.
        HashCombiner.freeze(HashCombiner.mapOfBinding(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.freeze(HashCombiner.mapOfBinding(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
    }

    // No encoding is defined for this type; every call throws.
    @Override
    public final void apply(Object value, Object context) {
        // The context is cast first, so a context of the wrong type fails with ClassCastException;
        // after that, throw null raises NullPointerException.
        if (value == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
