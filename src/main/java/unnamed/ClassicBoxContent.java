/*
 * Captures every argument of hyd.b except the composer, so that call can be run again later.
 * invoke takes the composer from its first argument, ignores the second, replays hyd.b with the
 * stored values in declaration order, and returns iab.a. The two int fields are flag words; each
 * replay passes them through a9c.f rather than using them directly.
 */
package unnamed;

public final class ClassicBoxContent implements op4 {
    public final float offset;
    public final pr6 modifier;
    public final tw9 state;
    public final yo4 onDismiss;
    public final float maxWidth;
    public final boolean gesturesEnabled;
    public final cu9 shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final op4 dragHandle;
    public final op4 windowInsets;
    public final b32 content;
    public final int changed;
    public final int changed1;

    public ClassicBoxContent(float offset, pr6 modifier, tw9 state, yo4 onDismiss, float maxWidth, boolean gesturesEnabled,
            cu9 shape, long containerColor, long contentColor, float tonalElevation, op4 dragHandle, op4 windowInsets,
            b32 content, int changed, int changed1) {
        this.offset = offset;
        this.modifier = modifier;
        this.state = state;
        this.onDismiss = onDismiss;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.dragHandle = dragHandle;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m52 composer = (m52) obj;
        // The lowest bit is forced on in the first flags word before a9c.f sees it, while changed1
        // goes to a9c.f as stored.
        int changedFlags = a9c.f(this.changed | 1);
        int changedFlags1 = a9c.f(this.changed1);
        hyd.b(this.offset, this.modifier, this.state, this.onDismiss, this.maxWidth, this.gesturesEnabled, this.shape,
                this.containerColor, this.contentColor, this.tonalElevation, this.dragHandle, this.windowInsets,
                this.content, composer, changedFlags, changedFlags1);
        return iab.a;
    }
}
