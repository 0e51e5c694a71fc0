/*
 * Captures every argument of one Buttons.imageButton call so the call can be replayed later with
 * only a composer. invoke receives the composer and an Integer whose value is ignored. It re-marks
 * both flag words through BitFlags.markDirty and calls imageButton with the stored values.
 */
package unnamed;

public final class ImageButtonContent implements BinaryLambda {
    public final Modifier modifier;
    public final ClickAction onClick;
    public final boolean enabled;
    public final CardShape shape;
    public final ColorSet colors;
    public final long color;
    public final BinaryLambda content;
    public final BorderSpec border;
    public final LongClickHandler onLongClick;
    public final DoubleClickHandler onDoubleClick;
    public final InteractionTracker interactionSource;
    public final AlignmentSpec contentAlignment;
    public final LabelSpec label;
    /**
     * changedFlags and defaultFlags are the two flag words passed through to imageButton, and
     * changedFlags gets its lowest bit forced on at each replay.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ImageButtonContent(Modifier modifier, ClickAction onClick, boolean enabled, CardShape shape, ColorSet colors, long color, BinaryLambda content, BorderSpec border, LongClickHandler onLongClick, DoubleClickHandler onDoubleClick, InteractionTracker interactionSource, AlignmentSpec contentAlignment, LabelSpec label, int flags1, int flags2) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.color = color;
        this.content = content;
        this.border = border;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.interactionSource = interactionSource;
        this.contentAlignment = contentAlignment;
        this.label = label;
        this.changedFlags = flags1;
        this.defaultFlags = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit before markDirty; for example, stored flags 6 go in as
        // 7.
        int nextFlags = BitFlags.markDirty(this.changedFlags | 1);
        int nextFlags2 = BitFlags.markDirty(this.defaultFlags);
        Buttons.imageButton(this.modifier, this.onClick, this.enabled, this.shape, this.colors, this.color, this.content,
                this.border, this.onLongClick, this.onDoubleClick, this.interactionSource, this.contentAlignment, this.label,
                composer, nextFlags, nextFlags2);
        return UnitValue.INSTANCE;
    }
}
