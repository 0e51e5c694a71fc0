/*
 * Holds a full set of screen parameters. When invoked with a composer and an integer, it passes
 * them all to one screen-drawing call and returns the unit value. The parameters include exposure
 * settings, a transform function, a visitor, enabled and highlight flags, a text style, three
 * two-argument callbacks, an error listener, interaction and overlay state, pixel width and
 * height, a card shape, button colors and three integer bit sets.
 */
package unnamed;

public final class ScreenRenderer implements BinaryLambda {
    public final ExposureSettings exposure;
    public final ap4 transform;
    public final MergeableVisitor visitor;
    public final boolean enabled;
    public final TextStyle2 textStyle;
    public final BinaryLambda onFirst;
    public final BinaryLambda onSecond;
    public final BinaryLambda onThird;
    public final ErrorListener errorListener;
    public final InteractionState interactionState;
    public final OverlayHostState overlayHost;
    public final boolean highlighted;
    public final int widthPx;
    public final int heightPx;
    public final CardShape cardShape;
    public final fsa buttonColors;
    public final int changedBits;
    public final int defaultBits;
    public final int extraBits;

    /**
     * Arguments map to fields in declaration order; the three trailing ints are the changed,
     * default and extra bit sets.
     */
    public ScreenRenderer(ExposureSettings exposureSettings, ap4 function1, MergeableVisitor mergeableVisitor, boolean z, TextStyle2 textStyle2, BinaryLambda binaryLambda, BinaryLambda binaryLambda2, BinaryLambda binaryLambda3, ErrorListener errorListener, InteractionState interactionState, OverlayHostState overlayHostState, boolean z2, int i, int i2, CardShape cardShape, fsa buttonColors, int i3, int i4, int i5) {
        this.exposure = exposureSettings;
        this.transform = function1;
        this.visitor = mergeableVisitor;
        this.enabled = z;
        this.textStyle = textStyle2;
        this.onFirst = binaryLambda;
        this.onSecond = binaryLambda2;
        this.onThird = binaryLambda3;
        this.errorListener = errorListener;
        this.interactionState = interactionState;
        this.overlayHost = overlayHostState;
        this.highlighted = z2;
        this.widthPx = i;
        this.heightPx = i2;
        this.cardShape = cardShape;
        this.buttonColors = buttonColors;
        this.changedBits = i3;
        this.defaultBits = i4;
        this.extraBits = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is unboxed but its value is unused; a null there throws
        // NullPointerException on unboxing.
        m52 composer = (m52) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the changed bits before packing. Only the changed and default sets are
        // packed; the extra bits are passed through as they are.
        int flags = BitFlags.packFlags(this.changedBits | 1);
        int flags2 = BitFlags.packFlags(this.defaultBits);
        ScreenLayoutHelper.drawScreen(this.exposure, this.transform, this.visitor, this.enabled, this.textStyle, this.onFirst, this.onSecond, this.onThird, this.errorListener, this.interactionState, this.overlayHost, this.highlighted, this.widthPx, this.heightPx, this.cardShape, this.buttonColors, composer, flags, flags2, this.extraBits);
        return UnitValue.INSTANCE;
    }
}
