/*
 * Holds every argument of a record row composable and replays the call when invoked with a
 * composer. The flags are forced to have their low bit set before they are passed on through
 * a9c.f.
 */
package unnamed;

public final class ComposeContentInvoker implements op4 {
    public final pr6 modifier;

    public final ShapeSet shapes;

    public final boolean enabled;

    public final ap4 onClick;

    public final ActionCallback textStyle;

    public final ActionCallback iconStyle;

    public final b32 startContent;

    public final b32 endContent;

    public final b32 bottomContent;

    /**
     * Caller-supplied flag bits. They are stored as given, and bit 1 is ORed in on each invoke.
     */
    public final int flags;

    public ComposeContentInvoker(pr6 modifier, ShapeSet shapes, boolean enabled, ap4 onClick, ActionCallback textStyle, ActionCallback iconStyle, b32 startContent, b32 endContent, b32 bottomContent, int flags) {
        this.modifier = modifier;
        this.shapes = shapes;
        this.enabled = enabled;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.iconStyle = iconStyle;
        this.startContent = startContent;
        this.endContent = endContent;
        this.bottomContent = bottomContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        m52 composer = (m52) o;
        ((Integer) o2).intValue();
        // The second argument is unboxed and ignored, so only the stored flags reach
        // RecordComposer.content.
        RecordComposer.content(this.modifier, this.shapes, this.enabled, this.onClick, this.textStyle, this.iconStyle, this.startContent, this.endContent, this.bottomContent, composer, a9c.f(this.flags | 1));
        return iab.a;
    }
}
