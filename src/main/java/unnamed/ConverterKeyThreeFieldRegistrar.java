/*
 * Registers bindings 1 to 3 for ConverterKey through HashCombiner.bindingForOther, not the bind
 * call the six-binding registrar uses.
 */
package unnamed;

public final class ConverterKeyThreeFieldRegistrar implements Encoder2 {
    /**
     * Reading INSTANCE initialises the class and so completes the three registrations first.
     */
    public static final ConverterKeyThreeFieldRegistrar INSTANCE = new ConverterKeyThreeFieldRegistrar();

    static {
        // These run once at class load and register bindings 1 to 3 for ConverterKey.
        HashCombiner.register(HashCombiner.bindingForOther(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bindingForOther(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bindingForOther(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
    }

    @Override
    public final void accept(Object obj, Object receiver) {
        // accept never returns. Null gives NullPointerException via throw null, and anything else
        // gives ClassCastException.
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) receiver;
            throw null;
        }
        throw new ClassCastException();
    }
}
