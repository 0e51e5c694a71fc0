/*
 * Composable callback that draws the captured text with its style and modifier values through
 * TextRenderer.render.
 */
package unnamed;

public final class TextStyleRenderer implements BinaryLambda {
    public final String $text;
    public final long $style;
    public final long $modifier;
    public final int $$changed;

    /**
     * The parameter order is style, text, modifier, changed, which differs from the field order.
     */
    public TextStyleRenderer(long j, String str, long j2, int i) {
        this.$text = str;
        this.$style = j;
        this.$modifier = j2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The captured changed bits are passed with bit 0 forced on, through
        // BitFlags.changedFlags.
        TextRenderer.render(this.$text, this.$style, this.$modifier, (Composer) obj, BitFlags.changedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
