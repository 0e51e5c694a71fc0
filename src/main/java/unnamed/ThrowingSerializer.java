/*
 * Encoder whose encode never returns normally: null data reaches throw null, which raises
 * NullPointerException, and any other data raises ClassCastException.
 */
package unnamed;

public final class ThrowingSerializer implements Encoder2 {

    public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

    static {
        // Builds the descriptor for field 1
        FieldDescriptors.build(FieldDescriptors.withAnnotation(ProtoField.class, new Binding(1, FrameMode.DEFAULT)));
    }

    @Override
    public final void encode(Object data, Object output) {
        if (data == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
