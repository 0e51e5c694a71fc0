/*
 * Draws a position-picker style indicator for a stored offset pair. Each call reads the drawing
 * scope's packed size, where the high 32 bits hold the width float and the low 32 bits the height.
 * It maps offsetX and offsetY from about -100..100 onto fractions of that size, then paints
 * backgrounds, guide lines and a three-layer marker whose inner colour depends on the offsets.
 */
package unnamed;

// Draws two gradient backgrounds, a centre crosshair and a marker placed by offsetX/offsetY.
public final class FrameStrokeDrawer implements ComposeActionLambda {
    public final float offsetX;
    public final float offsetY;
    public final long strokeColor;
    public final long fillColor;

    public FrameStrokeDrawer(float offsetX, float offsetY, long strokeColor, long fillColor) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        scope.getClass();
        // 22 dp converted to pixels; the three background calls use it in both halves of a packed
        // pair.
        float radius = scope.toPx(22.0f);
        // Centre of the area, packed the same way as the size. Example: a 400 × 300 area gives
        // (200, 150).
        long offset = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0f) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / 2.0f) & 0xffffffffL);
        // Maps offsetX to 0..1 from left to right. Example: -100 gives 0, 0 gives 0.5, 50 gives
        // 0.75; values beyond ±100 are clamped.
        float fractionX = RangeUtils.coerceIn((offsetX + 100.0f) / 200.0f, 0.0f, 1.0f);
        // Maps offsetY inversely, so 100 gives 0 (top) and -100 gives 1 (bottom). Example: offsetY
        // 50 on a 300-high area puts the marker at y 75.
        float fractionY = RangeUtils.coerceIn((100.0f - offsetY) / 200.0f, 0.0f, 1.0f);
        long marker = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * fractionX) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) * fractionY) & 0xffffffffL);
        DrawingScope.drawBrushRectWithDefaults(scope, BrushUtils.horizontalGradient(CollectionUtils.listOf(new ColorValues[]{new ColorValues(ColorUtils.fromArgb(4282557941L)), new ColorValues(ColorUtils.fromArgb(4294506744L)), new ColorValues(ColorUtils.fromArgb(4294953512L))})), 0L, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | ((long) Float.floatToRawIntBits(radius) << 32), 0.0f, null, 246);
        DrawingScope.drawBrushRectWithDefaults(scope, BrushUtils.verticalGradient(CollectionUtils.listOf(new ColorValues[]{new ColorValues(ColorUtils.fromArgb(3433777084L)), new ColorValues(ColorValues.TRANSPARENT), new ColorValues(ColorUtils.fromArgb(3429284714L))}), 0.0f, 14), 0L, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | ((long) Float.floatToRawIntBits(radius) << 32), 0.0f, null, 246);
        // The third layer is a 1 dp outline in 8% black over the same area and corner pair.
        DrawingScope.drawRectWithDefaults(scope, ColorValues.withAlpha(0.08f, ColorValues.BLACK), 0L, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | ((long) Float.floatToRawIntBits(radius) << 32), new StrokeStyle(scope.toPx(1.0f), 0.0f, 0, 0, null, 30), 230);
        // The horizontal guide runs through the centre y from 16 dp inside the left edge to 16 dp
        // inside the right edge; the next line is the vertical guide, inset the same way.
        long start = (long) Float.floatToRawIntBits(scope.toPx(16.0f)) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL))) & 0xffffffffL);
        long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - scope.toPx(16.0f)) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL))) & 0xffffffffL);
        float next = scope.toPx(1.0f);
        long j = this.strokeColor;
        DrawingScope.drawLineWithDefaults(scope, j, start, end, next, 1, null, 480);
        DrawingScope.drawLineWithDefaults(scope, j, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32))) << 32) | (Float.floatToRawIntBits(scope.toPx(16.0f)) & 0xffffffffL), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - scope.toPx(16.0f)) & 0xffffffffL), scope.toPx(1.0f), 1, null, 480);
        // The shadow circle is 16 dp, 28% black, and sits 1.5 dp right and 2 dp down from the
        // marker. The 15 dp fill circle covers it, leaving a thin shadow edge.
        DrawingScope.drawCircleWithDefaults(scope, ColorValues.withAlpha(0.28f, ColorValues.BLACK), scope.toPx(16.0f), OffsetMath.plus(marker, ((long) Float.floatToRawIntBits(scope.toPx(1.5f)) << 32) | (Float.floatToRawIntBits(scope.toPx(2.0f)) & 0xffffffffL)), null, 120);
        DrawingScope.drawCircleWithDefaults(scope, this.fillColor, scope.toPx(15.0f), marker, null, 120);
        // Hue is 46 for offsetX of 0 or more and 205 otherwise, so it is always within 0..360.
        float hue = offsetX >= 0.0f ? 46.0f : 205.0f;
        // Lightness is 0.58 plus 0.08 per 100 of offsetY. Example: offsetY 100 gives 0.66 and -100
        // gives 0.50.
        float lightness = (offsetY / 100.0f * 0.08f) + 0.58f;
        ColorSpaceModel colorSpace = ColorSpaceRegistry.SRGB;
        // Only lightness can leave its range: it passes for offsetY from -725 to 525. The negated
        // comparisons also send NaN to ArgumentChecks.fail.
        if (!(0.0f <= hue) || !(hue <= 360.0f) || !(0.0f <= lightness) || !(lightness <= 1.0f)) {
            ArgumentChecks.fail("HSL (" + hue + ", 0.78, " + lightness + ") must be in range (0..360, 0..1, 0..1)");
        }
        // The innermost 10.5 dp dot takes the HSL-derived sRGB colour at full alpha, so the
        // marker's centre changes colour with the offset's side and height.
        DrawingScope.drawCircleWithDefaults(scope, ColorUtils.fromRgb(HslMath.hueToChannel(hue, lightness, 0), HslMath.hueToChannel(hue, lightness, 8), HslMath.hueToChannel(hue, lightness, 4), 1.0f, colorSpace), scope.toPx(10.5f), marker, null, 120);
        return UnitValue.INSTANCE;
    }
}
