/*
 * Holds every argument of one GraceUi.showGraceTimer call and replays that call when invoked with
 * a composer, returning iab.a.
 */
package unnamed;

public final class ConfigurableRenderAction implements op4 {
    public final String text;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final int maxLines;
    public final boolean bold;
    public final PhotoTheme textStyle;
    public final String label;
    public final yo4 onClick;
    public final boolean visible;
    public final ap4 content;
    public final int changedFlags;
    public final int changedFlags2;

    public ConfigurableRenderAction(String text, int width, int height, boolean enabled, int maxLines, boolean bold, PhotoTheme textStyle, String label, yo4 onClick, boolean visible, ap4 content, int changedFlags, int changedFlags2) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.bold = bold;
        this.textStyle = textStyle;
        this.label = label;
        this.onClick = onClick;
        this.visible = visible;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m52 composer2 = (m52) composer;
        // The changed argument of invoke is ignored and the replay flags come from the stored
        // words. The first word has bit 0 forced on (for example 0x30 becomes 0x31) before a9c.f;
        // the second goes through a9c.f without that change.
        int changedFlags = a9c.f(this.changedFlags | 1);
        int changedFlags2 = a9c.f(this.changedFlags2);
        GraceUi.showGraceTimer(this.text, this.width, this.height, this.enabled, this.maxLines, this.bold, this.textStyle, this.label, this.onClick, this.visible, this.content, composer2, changedFlags, changedFlags2);
        return iab.a;
    }
}
