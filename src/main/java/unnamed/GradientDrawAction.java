/*
 * Drawing callback that draws one of three shapes into a DrawingScope, chosen by type, from a
 * color packed in a long and a float parameter. Type 0 draws a horizontal segment hugging the top
 * edge, type 1 draws a vertical segment at a fraction of the width, and any other type draws a
 * radial fade centred in the area.
 */
package unnamed;

import java.util.List;

public final class GradientDrawAction implements Function1 {
    public final long variating;
    public final float spread;
    public final int type;

    /**
     * This constructor fixes type 2, the radial branch. Its arguments come in a different order
     * from the three-argument constructor, where type sits between spread and the color.
     */
    public GradientDrawAction(float spread, long variating) {
        this.type = 2;
        this.variating = variating;
        this.spread = spread;
    }

    public GradientDrawAction(float spread, int type, long variating) {
        this.type = type;
        this.spread = spread;
        this.variating = variating;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;

        switch (this.type) {
            case 0:
                // Type 0 converts spread to pixels and uses it as the stroke width, placing the
                // segment at half that height so the stroke's top edge meets the top of the area.
                // For example, 4 px gives a segment from (0, 2) to (width, 2).
                float strokeWidth = scope.toPx(this.spread);
                float yPos = scope.toPx(this.spread) / 2.0f;
                // Points are packed as two float bit patterns in one long, with x in the high 32
                // bits and y in the low 32; masking y with 4294967295L keeps its sign bits out of
                // x.
                long startPoint = (long) Float.floatToRawIntBits(0.0f) << 32 | (long) Float.floatToRawIntBits(yPos) & 4294967295L;

                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float yPos2 = scope.toPx(this.spread) / 2.0f;
                long endPoint = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(yPos2) & 4294967295L;

                DrawingScope.drawPointsWithDefaults(scope, this.variating, startPoint, endPoint, strokeWidth, 0, null, 496);
                break;
            case 1:
                scope.getClass();
                // Type 1 treats spread as a fraction of the width and draws from 15% to 85% of the
                // height with stroke 3.0f. For example, a 200 by 100 area with spread 0.5 gives a
                // segment from (100, 15) to (100, 85).
                float dotWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * this.spread;
                float startHeight = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.15f;
                long startPoint2 = (long) Float.floatToRawIntBits(dotWidth) << 32 | (long) Float.floatToRawIntBits(startHeight) & 4294967295L;

                float endHeight = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.85f;
                long endPoint2 = (long) Float.floatToRawIntBits(dotWidth) << 32 | (long) Float.floatToRawIntBits(endHeight) & 4294967295L;

                DrawingScope.drawPointsWithDefaults(scope, this.variating, startPoint2, endPoint2, 3.0f, 1, null, 480);
                break;
            default:
                scope.getClass();
                float halfWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) / 2.0f;
                // The radius is the larger half-dimension, so for a 200 by 100 area the centre is
                // (100, 50) and the radius is 100. The colors step from alpha spread at the centre
                // to 45% of that alpha, then to transparent.
                float maxDim = Math.max(halfWidth, halfHeight);
                ColorValues opaque = new ColorValues(ColorValues.withAlpha(this.spread, this.variating));
                ColorValues mid = new ColorValues(ColorValues.withAlpha(this.spread * 0.45f, this.variating));
                ColorValues transparent = new ColorValues(ColorValues.TRANSPARENT);
                List<ColorValues> colors = CollectionUtilsKt.listOfOrEmpty(opaque, mid, transparent);
                long endPoint3 = (long) Float.floatToRawIntBits(halfWidth) << 32 | (long) Float.floatToRawIntBits(halfHeight) & 4294967295L;
                Gradient gradient = new Gradient(colors, null, endPoint3, maxDim);
                long endPoint4 = (long) Float.floatToRawIntBits(halfWidth) << 32 | (long) Float.floatToRawIntBits(halfHeight) & 4294967295L;
                scope.drawText(gradient, maxDim, endPoint4, NoOpSingleton.INSTANCE);
                break;
        }

        return UnitValue.INSTANCE;
    }
}
