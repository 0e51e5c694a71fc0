/*
 * Singleton b57 whose class initialization registers two ConverterKey bindings, numbered 1 and 2,
 * both with FrameMode.DEFAULT, in ConverterRegistry.
 */
package unnamed;

public final class GeneratedRegistrar implements b57 {

    public static final GeneratedRegistrar INSTANCE = new GeneratedRegistrar();

    static {
        ConverterRegistry.x(ConverterRegistry.t(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        ConverterRegistry.x(ConverterRegistry.t(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // a never returns normally: a null first argument leads to throw null, and any other value
        // leads to ClassCastException.
        if (obj == null) {
            TypeAdapterWriter writer = (TypeAdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
