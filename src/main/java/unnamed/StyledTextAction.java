/*
 * Stores the arguments of a styledText call and, when invoked with a Composer and an int, calls
 * styledText again with those same arguments and that Composer.
 */
package unnamed;

public final class StyledTextAction implements BinaryLambda {
    public final long album;
    public final CardShape bitmap;
    public final long channelKey;
    public final int label;
    public final Lyrics node;
    public final float rawTextColor;
    public final StyledTextModel size;
    public final MergeableVisitor text;
    public final String visitor;

    public StyledTextAction(final StyledTextModel size, final String visitor, final MergeableVisitor text, final float rawTextColor, final CardShape bitmap, final long channelKey, final long album, final Lyrics node, final int label) {
        this.size = size;
        this.visitor = visitor;
        this.text = text;
        this.rawTextColor = rawTextColor;
        this.bitmap = bitmap;
        this.channelKey = channelKey;
        this.album = album;
        this.node = node;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // label | 1 forces the lowest flag bit on before updateChangedFlags; for example, 6
        // becomes 7.
        StyledTextKt.styledText(this.size, this.visitor, this.text, this.rawTextColor, this.bitmap, this.channelKey, this.album, this.node, composer, BitFlags.updateChangedFlags(this.label | 1));
        return UnitValue.INSTANCE;
    }
}
