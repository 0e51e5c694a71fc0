/*
 * Composable lambda that renders one text using style values fixed at construction. invoke casts
 * the first argument to the Composer, reads the second only as a Number, and forwards everything
 * to TextComposables.Text.
 */
package unnamed;

/**
 * Every field is final, so each recomposition renders with exactly the values passed to the
 * constructor.
 */
public final class StyledTextInvoker implements BinaryLambda {
    public final String text;
    public final MergeableVisitor fontWeight;
    public final long fontSize;
    public final long lineHeight;
    public final ColorPalette fontStyle;
    public final FontSynthesisSetting fontSynthesis;
    public final long letterSpacing;
    public final TextShadowValue shadow;
    public final TextIndentValue textIndent;
    public final long paragraphSpacing;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final TextStyle2 resolver;
    public final int hyphenation;
    public final int justification;
    public final int bidiFlags;

    public StyledTextInvoker(String string, MergeableVisitor mergeableVisitor, long l, long l2, ColorPalette colorPalette, FontSynthesisSetting fontSynthesisSetting, long l3, TextShadowValue textShadowValue, TextIndentValue textIndentValue, long l4, int n, boolean bl, int n2, int n3, TextStyle2 textStyle2, int n4, int n5, int n6) {
        this.text = string;
        this.fontWeight = mergeableVisitor;
        this.fontSize = l;
        this.lineHeight = l2;
        this.fontStyle = colorPalette;
        this.fontSynthesis = fontSynthesisSetting;
        this.letterSpacing = l3;
        this.shadow = textShadowValue;
        this.textIndent = textIndentValue;
        this.paragraphSpacing = l4;
        this.maxLines = n;
        this.softWrap = bl;
        this.overflow = n2;
        this.minLines = n3;
        this.resolver = textStyle2;
        this.hyphenation = n4;
        this.justification = n5;
        this.bidiFlags = n6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Or-ing 1 into the hyphenation value forces its lowest bit on before packing; for
        // example, 6 becomes 7 and 7 stays 7.
        int n = BitFlags.packFlags(1 | this.hyphenation);
        // The justification value is packed as given, with no bit forced.
        int n2 = BitFlags.packFlags(this.justification);
        // The argument order must match Text's parameters: the composer comes after the resolver,
        // followed by the two packed ints, and bidiFlags is passed unpacked.
        TextComposables.Text(this.text, this.fontWeight, this.fontSize, this.lineHeight, this.fontStyle, this.fontSynthesis, this.letterSpacing, this.shadow, this.textIndent, this.paragraphSpacing, this.maxLines, this.softWrap, this.overflow, this.minLines, this.resolver, composer, n, n2, this.bidiFlags);
        return UnitValue.INSTANCE;
    }
}
