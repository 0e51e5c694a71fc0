/*
 * Singleton encoder whose class initialization builds and freezes six property maps keyed by
 * FieldTag; its encode method never completes normally.
 */
package unnamed;

public final class ExtensionRegistrar2 implements Encoder2 {
    /**
     * Shared instance; the static block below runs once, when the class is first initialized.
     */
    public static final ExtensionRegistrar2 INSTANCE = new ExtensionRegistrar2();

    static {
        // The six entries differ only in their number, 1 through 6, and all use FrameMode.DEFAULT.
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new FieldTagValue(1, FrameMode.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new FieldTagValue(2, FrameMode.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new FieldTagValue(3, FrameMode.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new FieldTagValue(4, FrameMode.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new FieldTagValue(5, FrameMode.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new FieldTagValue(6, FrameMode.DEFAULT)));
    }

    // A null value throws NullPointerException; any other value is rejected as the wrong type.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
