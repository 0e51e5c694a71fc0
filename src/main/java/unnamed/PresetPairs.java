/*
 * Static table of alignment presets built once at class load from ComposeDefaults bias values and
 * ExoUtils constants; each field wraps those values in a position provider or an alignment
 * modifier.
 */
package unnamed;

public abstract class PresetPairs {
    public static final HorizontalPositionProvider basePair;
    public static final HorizontalPositionProvider sharedPair;
    public static final HorizontalAlignModifier basePairFlow;
    public static final HorizontalAlignModifier sharedPairFlow;
    public static final VerticalMenuPositionProvider primaryPair;
    public static final VerticalMenuPositionProvider secondaryPair;
    public static final VerticalMenuPositionProvider fallbackPair;
    public static final VerticalAlignModifier primaryFlow;
    public static final VerticalAlignModifier secondaryFlow;

    static {
        ModifierRef modifierRef = ComposeDefaults.VERTICAL_BIAS_START;
        // basePair uses VERTICAL_BIAS_START for both arguments, and sharedPair uses
        // VERTICAL_BIAS_END for both.
        basePair = new HorizontalPositionProvider(modifierRef, modifierRef);
        ModifierRef modifierRef2 = ComposeDefaults.VERTICAL_BIAS_END;
        new HorizontalPositionProvider(modifierRef, modifierRef2);
        sharedPair = new HorizontalPositionProvider(modifierRef2, modifierRef2);
        new HorizontalPositionProvider(modifierRef2, modifierRef);
        // basePairFlow and sharedPairFlow wrap ExoUtils.negativeNm and ExoUtils.positiveNm
        // respectively.
        basePairFlow = new HorizontalAlignModifier(ExoUtils.negativeNm);
        sharedPairFlow = new HorizontalAlignModifier(ExoUtils.positiveNm);
        NamedParam namedParam = ComposeDefaults.HORIZONTAL_BIAS_START;
        NamedParam namedParam1 = ComposeDefaults.HORIZONTAL_BIAS_END;
        // primaryPair and secondaryPair take the start and end horizontal biases in opposite
        // orders; fallbackPair pairs the center bias with start.
        primaryPair = new VerticalMenuPositionProvider(namedParam, namedParam1);
        new VerticalMenuPositionProvider(namedParam, namedParam);
        secondaryPair = new VerticalMenuPositionProvider(namedParam1, namedParam);
        new VerticalMenuPositionProvider(namedParam1, namedParam1);
        NamedParam namedParam2 = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
        fallbackPair = new VerticalMenuPositionProvider(namedParam2, namedParam);
        // primaryFlow and secondaryFlow each wrap a single horizontal bias, start and end
        // respectively.
        primaryFlow = new VerticalAlignModifier(namedParam);
        secondaryFlow = new VerticalAlignModifier(namedParam1);
    }
}
