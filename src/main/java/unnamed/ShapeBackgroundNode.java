/*
 * Draws a background color and an optional image inside a shape, then the children on top.
 * Rectangles are filled directly; any other shape goes through an outline cached with the size,
 * layout direction and shape it was built for. refresh clears that cache so the next draw rebuilds
 * it, and applySemantics publishes the shape.
 */
package unnamed;

public final class ShapeBackgroundNode extends ModifierNode implements s93, Refreshable2, ClipModifier {
    public long color;
    public long lastSize;
    public Paint2 image;
    public float alpha;
    public IntSink lastLayoutDirection;
    public CeaUtil lastOutline;
    public CardShape lastShape;

    public CardShape shape;
    public CeaUtil pendingOutline;

    @Override
    public final void B0(DrawScope2 drawScope2) {
        CeaUtil outline;
        t93 drawContext = drawScope2.drawContext;
        // Rectangle path: the color is drawn only when specified, and the image with the node's
        // alpha.
        if (this.shape == RectShapes.RECTANGLE) {
            if (!PackedLongs.equal(this.color, Color3.UNSPECIFIED)) {
                t93.M(drawScope2, this.color, 0L, 0L, 0.0f, null, 126);
            }
            Paint2 image = this.image;
            if (image != null) {
                t93.R0(drawScope2, image, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            // The outline is recomputed only when size, layout direction or shape changed.
            if (!PackedVector2.equal(drawContext.g(), this.lastSize) || drawScope2.getLayoutDirection() != this.lastLayoutDirection || !Objects2.equal(this.lastShape, this.shape)) {
                // Runs the rebuild callback under observation and takes the outline it leaves in
                // pendingOutline, clearing the field so the next rebuild cannot pick up a stale
                // one.
                NodeObservation.observe(this, new ProcessingCallbacks(this, 17, drawScope2));
                outline = this.pendingOutline;
                this.pendingOutline = null;
            } else {
                outline = this.lastOutline;
                outline.getClass();
            }
            this.lastOutline = outline;
            this.lastSize = drawContext.g();
            this.lastLayoutDirection = drawScope2.getLayoutDirection();
            this.lastShape = this.shape;
            outline.getClass();
            if (!PackedLongs.equal(this.color, Color3.UNSPECIFIED)) {
                OutlineDrawing.fill(drawScope2, outline, this.color);
            }
            Paint2 image2 = this.image;
            if (image2 != null) {
                float f = this.alpha;
                if (outline instanceof RectOutline) {
                    RenderCallback rect = ((RectOutline) outline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    long l = Float.floatToRawIntBits(left);
                    // The offset packs left into the high 32 bits and top into the low 32 bits as
                    // raw float bits, the same layout used for size and radius below.
                    drawScope2.fillRect(image2, (Float.floatToRawIntBits(top) & 4294967295L) | (l << 32), OutlineDrawing.sizeOf(rect), f, NoOpSingleton.INSTANCE);
                } else if (outline instanceof RoundedOutline) {
                    RoundedOutline roundedOutline = (RoundedOutline) outline;
                    jl path = roundedOutline.path;
                    if (path == null) {
                        RoundedRect roundRect = roundedOutline.roundRect;
                        // The radius is read from the high 32 bits of the stored corner radius and
                        // copied into both halves, so the rounded rectangle is drawn with that one
                        // radius on both axes.
                        float radius = Float.intBitsToFloat((int) (roundRect.cornerRadius >> 32));
                        float left = roundRect.left;
                        float top = roundRect.top;
                        long leftBits = Float.floatToRawIntBits(left);
                        long topLeft = (4294967295L & Float.floatToRawIntBits(top)) | (leftBits << 32);
                        float width = roundRect.width();
                        float height = roundRect.height();
                        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                        long radiusBits = Float.floatToRawIntBits(radius);
                        long cornerRadius = (Float.floatToRawIntBits(radius) & 4294967295L) | (radiusBits << 32);
                        drawScope2.fillRoundRect(image2, topLeft, size, cornerRadius, f, NoOpSingleton.INSTANCE);
                    } else {
                        // A rounded outline that carries a path is drawn as that path instead of
                        // as a rounded rectangle.
                        drawScope2.fillPath(path, image2, f, NoOpSingleton.INSTANCE, 3);
                    }
                } else {
                    if (!(outline instanceof PathOutline)) {
                        ExtractorFactory.noMatch();
                        return;
                    }
                    drawScope2.fillPath(((PathOutline) outline).path, image2, f, NoOpSingleton.INSTANCE, 3);
                }
            }
        }
        drawScope2.drawChildren();
    }

    @Override
    public final void applySemantics(oi9 config) {
        ElementWriter.setShape(config, this.shape);
    }

    @Override
    public final boolean clipsToBounds() {
        // Reports no clipping: the fill follows the shape, but the children are drawn without a
        // clip.
        return false;
    }

    @Override
    public final void refresh() {
        // Clears the cached outline along with the size, direction and shape it was built for, so
        // the next non-rectangle draw rebuilds the outline instead of reading a null one.
        this.lastOutline = null;
        this.lastLayoutDirection = null;
        this.lastSize = 9205357640488583168L;
        this.lastShape = null;
        Transforms.applyIfEnabled(this);
    }
}
