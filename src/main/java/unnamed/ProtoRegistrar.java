/*
 * Singleton encoder whose encode never returns normally, whatever value it is given.
 */
package unnamed;

public final class ProtoRegistrar implements Encoder2 {
    public static final ProtoRegistrar INSTANCE = new ProtoRegistrar();

    @Override
    public final void encode(Object value, Object context) {
        // For a null value, context is cast to ClassCastGuard and then throw null raises
        // NullPointerException; any other value raises ClassCastException.
        if (value == null) {
            ClassCastGuard guard = (ClassCastGuard) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        Hash.unmodifiable(Hash.mapOf(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        Hash.unmodifiable(Hash.mapOf(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
    }
}
