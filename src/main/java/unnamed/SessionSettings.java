/*
 * Immutable settings built from a builder, casting each of its five fields to the declared type; a
 * wrong type fails with ClassCastException when the object is constructed.
 */
package unnamed;

public final class SessionSettings {
    public final SessionLayout layout;
    public final ValueHolder2 printer;
    public final wic leftSlot;
    public final wic rightSlot;
    public final OverlayConfig overlay;

    public SessionSettings(SettingsBuilder builder) {
        this.layout = (SessionLayout) builder.layout;
        this.printer = (ValueHolder2) builder.printer;
        this.leftSlot = (wic) builder.leftSlot;
        this.rightSlot = (wic) builder.rightSlot;
        this.overlay = (OverlayConfig) builder.overlay;
    }
}
