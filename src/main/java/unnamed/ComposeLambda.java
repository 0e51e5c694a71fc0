/*
 * Captures every argument for a field-drawing composable, so that it can run later as a
 * two-argument lambda called with a composer and a boxed integer. invoke passes each stored value
 * to FieldContent.draw together with the composer. Both changed-flag words go through
 * BitFlags.updateFlags, and the first word always has bit 1 set before that call.
 */
package unnamed;

public final class ComposeLambda implements BinaryLambda {
    public final TextEditor theme;
    public final MergeableVisitor modifier;
    public final boolean enabled;
    public final FieldValueState colors;
    public final TextStyle2 shape;
    public final InteractionInfo typography;
    public final ScreenEvent border;
    public final ActionCallback icons;
    public final BrushStyle elevation;
    public final CursorMarker interactionSource;
    public final ContentInsets contentPadding;
    public final FlowController textStyle;
    /**
     * Bitmasks given at creation; they are not altered except for the bit ORed into the first word
     * on each invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ComposeLambda(TextEditor textEditor, MergeableVisitor modifier, boolean enabled, FieldValueState fieldValueState, TextStyle2 textStyle2, InteractionInfo typography, ScreenEvent border, ActionCallback icons, BrushStyle elevation, CursorMarker cursorMarker, ContentInsets contentPadding, FlowController textStyle, int changedFlags, int changedFlags2) {
        this.theme = textEditor;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = fieldValueState;
        this.shape = textStyle2;
        this.typography = typography;
        this.border = border;
        this.icons = icons;
        this.elevation = elevation;
        this.interactionSource = cursorMarker;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only null-checked and its value is never read. Because the first
        // flag word is ORed with 1, that bit reaches updateFlags set no matter which value was
        // captured.
        FieldContent.draw(this.theme, this.modifier, this.enabled, this.colors, this.shape, this.typography, this.border, this.icons, this.elevation, this.interactionSource, this.contentPadding, this.textStyle, composer, BitFlags.updateFlags(this.changedFlags | 1), BitFlags.updateFlags(this.changedFlags2));
        return UnitValue.INSTANCE;
    }
}
