/*
 * Declares a drawing surface whose positions and sizes travel as longs packing two floats, width
 * or x in the high 32 bits and height or y in the low 32 bits. The static WithDefaults helpers
 * take an int mask in which each set bit replaces one argument with a default before the call is
 * forwarded to the matching abstract draw method. Defaults that depend on the surface come from
 * getSize and getCenter, which both read the draw context's packed size. deltaSize works out the
 * area left between an offset and the far corner. drawLayerContent sends an image to the layer
 * owner's target rather than through these draw methods.
 */
package unnamed;

public interface DrawingScope extends Density {

    void drawArc(long topLeft, long size, long color, DrawStyle style);

    void drawCircle(long color, float radius, long center, DrawStyle style);

    /**
     * Bit 2 replaces radius with half of PackedVector2.minComponent of the scope size, bit 4
     * centres the circle on getCenter, and bit 16 swaps the style for NoOpSingleton.INSTANCE;
     * other arguments pass through unchanged.
     */
    static void drawCircleWithDefaults(DrawingScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        if ((mask & 2) != 0) {
            radius = PackedVector2.minComponent(scope.getSize()) / 2.0f;
        }
        long circleCenter = (mask & 4) != 0 ? scope.getCenter() : center;
        DrawStyle drawStyle = (mask & 16) != 0 ? NoOpSingleton.INSTANCE : style;
        scope.drawCircle(color, radius, circleCenter, drawStyle);
    }

    /**
     * Computed from the draw context's packed size on every call rather than stored.
     */
    default long getCenter() {
        return PackedSizes.centerOf(getDrawContext().packedSize());
    }

    void drawRectangle(long topLeft, long offset, long size, long color, DrawStyle style);

    /**
     * Bit 2 moves the origin to zero, and bit 4 then sizes the rectangle with deltaSize from that
     * offset to the scope's far corner, so the offset must be settled first. For example, a 100x50
     * scope with bits 2 and 4 set gives offset 0 and size 100x50. Bit 16 uses the no-op style.
     */
    static void drawRectWithDefaults(DrawingScope scope, long topLeft, long offset, long size, long color, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            offset = 0L;
        }
        long sub = (mask & 4) != 0 ? deltaSize(scope.getSize(), offset) : size;
        if ((mask & 16) != 0) {
            style = NoOpSingleton.INSTANCE;
        }
        scope.drawRectangle(topLeft, offset, sub, color, style);
    }

    void drawLine(long start, long end, long color, float width, DrawStyle style, int blendMode);

    /**
     * Bit 2 zeroes the second packed point, bit 4 replaces the third argument with deltaSize of
     * the scope size minus that point, bit 8 sets width 1, bit 16 selects the no-op style, and bit
     * 64 passes 3 instead of 0 as the last argument.
     */
    static void drawLineWithDefaults(DrawingScope scope, long start, long end, long color, float width, StrokeStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : end;
        long sub = (mask & 4) != 0 ? deltaSize(scope.getSize(), offset) : color;
        float w = (mask & 8) != 0 ? 1.0f : width;
        DrawStyle drawStyle = (mask & 16) != 0 ? NoOpSingleton.INSTANCE : style;
        scope.drawLine(start, offset, sub, w, drawStyle, (mask & 64) != 0 ? 3 : 0);
    }

    void drawRoundRect(long topLeft, float radius, float width, long size, long color, float alpha, DrawStyle style);

    /**
     * Only bit 64 is read: it forces the alpha argument to 1.0, and every other argument is
     * forwarded as given.
     */
    static void drawRoundRectWithDefaults(DrawingScope scope, long topLeft, float radius, float width, long size, long color, float alpha, DrawStyle style, int mask) {
        scope.drawRoundRect(topLeft, radius, width, size, color, (mask & 64) != 0 ? 1.0f : alpha, style);
    }

    void drawBitmap(Brush brush, long src, long dst, long offset, float alpha, DrawStyle style);

    /**
     * Bit 2 zeroes src, bit 4 derives dst as the scope size minus src, bit 8 zeroes the fourth
     * argument, bit 16 sets alpha to 1.0, and bit 32 selects the no-op style.
     */
    static void drawBitmapWithDefaults(DrawingScope scope, Brush brush, long src, long dst, long offset, float alpha, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            src = 0L;
        }
        long dstVal = (mask & 4) != 0 ? deltaSize(scope.getSize(), src) : dst;
        long colorFilter = (mask & 8) != 0 ? 0L : offset;
        float filterQuality = (mask & 16) != 0 ? 1.0f : alpha;
        if ((mask & 32) != 0) {
            style = NoOpSingleton.INSTANCE;
        }
        scope.drawBitmap(brush, src, dstVal, colorFilter, filterQuality, style);
    }

    void drawImage(Brush brush, long offset, long size, float alpha, DrawStyle style);

    /**
     * Follows the same scheme as drawBitmapWithDefaults, one bit earlier: bit 2 zeroes the offset,
     * bit 4 sizes to the remaining scope area, bit 8 sets 1.0, and bit 16 selects the no-op style.
     */
    static void drawImageWithDefaults(DrawingScope scope, Brush brush, long topLeftOffset, long size, float scale, DrawStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeftOffset;
        long sub = (mask & 4) != 0 ? deltaSize(scope.getSize(), offset) : size;
        float filterQuality = (mask & 8) != 0 ? 1.0f : scale;
        if ((mask & 16) != 0) {
            style = NoOpSingleton.INSTANCE;
        }
        scope.drawImage(brush, offset, sub, filterQuality, style);
    }

    /**
     * Scope size read by the helpers that derive sizes or radii from the surface.
     */
    default long getSize() {
        return getDrawContext().packedSize();
    }

    void drawText(Gradient gradient, float radius, long size, DrawStyle style);

    void drawPoints(long points, long pointsCount, long pointMode, float color, int lineWidth, DashPathEffectWrapper dashPathEffectWrapper);

    /**
     * Bit 16 zeroes the int width and bit 32 drops the path effect to null.
     */
    static void drawPointsWithDefaults(DrawingScope scope, long points, long pointsCount, long pointMode, float color, int lineWidth, DashPathEffectWrapper dashPathEffectWrapper, int mask) {
        int width = (mask & 16) != 0 ? 0 : lineWidth;
        DashPathEffectWrapper pathEffect = (mask & 32) != 0 ? null : dashPathEffectWrapper;
        scope.drawPoints(points, pointsCount, pointMode, color, width, pathEffect);
    }

    void drawPath(ShapePath path, long color, float alpha, DrawStyle style);

    /**
     * Bit 4 sets alpha to 1.0 and bit 8 selects the no-op style.
     */
    static void drawPathWithDefaults(DrawingScope scope, ShapePath path, long color, float alpha, DrawStyle style, int mask) {
        float filterQuality = (mask & 4) != 0 ? 1.0f : alpha;
        if ((mask & 8) != 0) {
            style = NoOpSingleton.INSTANCE;
        }
        scope.drawPath(path, color, filterQuality, style);
    }

    void drawImageRect(SlotPoseBitmap slotPoseRaw, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    Easing getLayoutDirection();

    Handler3 getDrawContext();

    void drawPattern(ShapePath path, Brush brush, float scale, DrawStyle style, int blendMode);

    /**
     * Bit 4 sets the scale argument to 1.0, bit 8 selects the no-op style, and bit 32 passes 3
     * instead of 0 as the final argument.
     */
    static void drawPatternWithDefaults(DrawingScope scope, ShapePath path, Brush brush, float scale, StrokeStyle style, int mask) {
        float filterQuality = (mask & 4) != 0 ? 1.0f : scale;
        DrawStyle drawStyle = (mask & 8) != 0 ? NoOpSingleton.INSTANCE : style;
        scope.drawPattern(path, brush, filterQuality, drawStyle, (mask & 32) != 0 ? 3 : 0);
    }

    // Packed size that remains of size once its origin is moved by offset.
    static long deltaSize(long size, long offset) {
        // Each half is unpacked back to a float before subtracting, so the arithmetic is in
        // floats, not on the raw bits.
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // The low half is masked after widening so that a negative height's sign-extended bits
        // can't overwrite the width; size (100, 50) minus offset (10, 5) packs to (90, 45).
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Bit 2 zeroes the source offset and bit 8 the destination offset. Bit 16 makes the
     * destination size equal the source size, which is computed first, so it also picks up the
     * whole-bitmap size from bit 4. Bit 32 sets alpha 1.0, bit 128 drops the colour filter, and
     * bit 512 sets filter quality 1.
     */
    static void drawImageSizedWithDefaults(DrawingScope scope, SlotPoseBitmap slotPose, long radius, long state, long alpha, long size, float scale, ColorFilter colorFilter, int filterQuality, int mask) {
        long baseSize = (mask & 2) != 0 ? 0L : radius;
        // Without an explicit source size the whole bitmap is used, packed as width/height.
        long actualSize = (mask & 4) != 0
                ? (long) slotPose.bitmap.getWidth() << 32 | slotPose.bitmap.getHeight() & 0xffffffffL
                : state;
        long offset = (mask & 8) != 0 ? 0L : alpha;
        long finalSize = (mask & 16) != 0 ? actualSize : size;
        float colorFilterVal = (mask & 32) != 0 ? 1.0f : scale;
        ColorFilter colorFilterObj = (mask & 128) != 0 ? null : colorFilter;
        int filterQualityVal = (mask & 512) != 0 ? 1 : filterQuality;
        scope.drawImageRect(slotPose, baseSize, actualSize, offset, finalSize, colorFilterVal, colorFilterObj, filterQualityVal);
    }

    /**
     * Draws on the layer owner's target directly rather than through this interface's draw
     * methods, using parameters the layer builds from the no-op style and the given bounds.
     */
    static void drawLayerContent(ContentDrawScope contentDrawScope, SlotPoseBitmap layerContent, LayerContent imageBounds) {
        LayerParams layerParams = contentDrawScope.layer;
        layerParams.owner.target.drawImage(layerContent, layerParams.buildParams(null, NoOpSingleton.INSTANCE, 1.0f, imageBounds, 3, 1));
    }
}
