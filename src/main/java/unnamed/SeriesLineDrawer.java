/*
 * Implements a one-argument callback with two modes fixed by the constructor. Kind 0 draws onto a
 * DrawingScope. It draws a rounded square, either filled in one color or filled and outlined when
 * the two colors differ, then strokes part of a three-point path whose length follows a progress
 * state. Kind 1 takes a Long target and builds an iq animation scope from the queued spec and
 * start value. It runs Animations.i and stores the scope in the ErrorHolder. The generic fields
 * hold different types in each mode.
 */
package unnamed;

public final class SeriesLineDrawer implements ap4 {
    public final int kind;
    public final float strokeWidth;
    /**
     * Kind 0 reads this as the progress state driving path length; kind 1 reads it as the
     * ErrorHolder that receives the scope.
     */
    public final Object alpha;
    /**
     * Kind 0 reads this as the state that shifts the path's points; kind 1 passes it as the
     * animation target.
     */
    public final Object progress;
    /**
     * A PathHolder in kind 0, or the end callback in kind 1.
     */
    public final Object pathHolder;
    /**
     * The start color state in kind 0, or the SourceHolder supplying the spec and start value in
     * kind 1.
     */
    public final Object startColor;
    /**
     * The end color state in kind 0, or the FloatSeries in kind 1.
     */
    public final Object endColor;
    /**
     * The path's color state in kind 0, or the FrameChannel completion target in kind 1.
     */
    public final StateHolder5 strokeColor;

    public SeriesLineDrawer(ErrorHolder holder, Object target, SourceHolder source, FloatSeries series, FrameChannel channel, float strokeWidth, ap4 block) {
        this.kind = 1;
        this.alpha = holder;
        this.progress = target;
        this.startColor = source;
        this.endColor = series;
        this.strokeColor = channel;
        this.strokeWidth = strokeWidth;
        this.pathHolder = block;
    }

    public SeriesLineDrawer(float strokeWidth, o3b alpha, o3b progress, PathHolder pathHolder, StateHolder5 startColor, StateHolder5 endColor, StateHolder5 strokeColor) {
        this.kind = 0;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
        this.progress = progress;
        this.pathHolder = pathHolder;
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                StateHolder5 inProgressState = (StateHolder5) this.alpha;
                StateHolder5 alphaState = (StateHolder5) this.progress;
                PathHolder pathHolder = (PathHolder) this.pathHolder;
                StateHolder5 startColorState = (StateHolder5) this.startColor;
                StateHolder5 endColorState = (StateHolder5) this.endColor;
                DrawingScope drawScope = (DrawingScope) p0;
                long startColor = ((ColorValues) startColorState.getValue()).a;
                long endColor = ((ColorValues) endColorState.getValue()).a;
                float cornerRadius = drawScope.q0(2.0f);
                float lineWidth = this.strokeWidth;
                StrokeStyle strokeWidth = new StrokeStyle(lineWidth, 0.0f, 0, 0, null, 30);
                float halfStroke = strokeWidth.a / 2f;
                // The first float packed in the upper 32 bits of g(); every rectangle uses this
                // same value for both halves of its packed pairs.
                float canvasSize = Float.intBitsToFloat((int) (drawScope.g() >> 32));
                int i = ColorValues.i;
                NoOpSingleton style = NoOpSingleton.a;
                // Equal colors draw one filled rectangle over the full size; otherwise an inset
                // fill is drawn with an outline stroke over it.
                if (n9b.a(startColor, endColor)) {
                    DrawingScope.drawRectWithDefaults(drawScope, startColor, 0L,
                            (long) Float.floatToRawIntBits(canvasSize) << 32 | Float.floatToRawIntBits(canvasSize) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL,
                            style, 226);
                } else {
                    // With canvas 24, stroke 2 and radius r, the fill sits at offset 2 with size
                    // 20 and radius max(0, r - 2). The outline sits at offset 1 with size 22 and
                    // radius r - 1, centering the stroke on the fill's edge.
                    float innerSize = canvasSize - strokeWidth.a * 2f;
                    float innerRadius = Math.max(0.0f, cornerRadius - strokeWidth.a);
                    DrawingScope.drawRectWithDefaults(drawScope, startColor,
                            (long) Float.floatToRawIntBits(strokeWidth.a) << 32 | Float.floatToRawIntBits(strokeWidth.a) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xFFFFFFFFL,
                            style, 224);
                    float outlineSize = canvasSize - strokeWidth.a;
                    float outlineRadius = cornerRadius - halfStroke;
                    DrawingScope.drawRectWithDefaults(drawScope, endColor,
                            (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(outlineSize) << 32 | Float.floatToRawIntBits(outlineSize) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(outlineRadius) << 32 | Float.floatToRawIntBits(outlineRadius) & 0xFFFFFFFFL,
                            strokeWidth, 224);
                }
                long strokeColor = ((ColorValues) this.strokeColor.getValue()).a;
                float floatValue = ((Number) inProgressState.getValue()).floatValue();
                float floatValue2 = ((Number) alphaState.getValue()).floatValue();
                StrokeStyle outlineStyle = new StrokeStyle(lineWidth, 0.0f, 2, 0, null, 26);
                float width = Float.intBitsToFloat((int) (drawScope.g() >> 32));
                // Each coordinate is taken from yxd.c over the stated pair using the alphaState
                // value. The y pairs that start at 0.7, 0.5 and 0.3 all end at 0.5.
                float midX = yxd.c(0.4f, 0.5f, floatValue2);
                float midY = yxd.c(0.7f, 0.5f, floatValue2);
                float startY = yxd.c(0.5f, 0.5f, floatValue2);
                float endY = yxd.c(0.3f, 0.5f, floatValue2);
                jl arrowPath = pathHolder.a;
                jl arrowSegment = pathHolder.c;
                // Rebuilt on every draw: reset, one g call at x 0.2, then f calls at midX and at x
                // 0.8, all scaled by the width.
                arrowPath.j();
                arrowPath.g(0.2f * width, startY * width);
                arrowPath.f(midX * width, midY * width);
                arrowPath.f(0.8f * width, width * endY);
                ll pathMeasure = pathHolder.b;
                pathMeasure.b(arrowPath, false);
                arrowSegment.j();
                // Extracts the span from 0 to the measured length times the progress value into
                // arrowSegment; for example, a value of 0.5 keeps the first half of the path.
                pathMeasure.a(0.0f, pathMeasure.a.getLength() * floatValue, arrowSegment);
                DrawingScope.drawPathWithDefaults(drawScope, arrowSegment, strokeColor, 0f, outlineStyle, 52);
                break;
            }
            default: {
                ErrorHolder outTransform = (ErrorHolder) this.alpha;
                SourceHolder queue = (SourceHolder) this.startColor;
                FloatSeries operator = (FloatSeries) this.endColor;
                FrameChannel onComplete = (FrameChannel) this.strokeColor;
                ap4 onAnimationEnd = (ap4) this.pathHolder;
                // The argument must be a Long; it serves as both of the iq constructor's long
                // values.
                long targetValue = ((Long) p0).longValue();
                Spec animationSpec = queue.c();
                Object start = queue.g();
                // Wraps the FrameChannel so the scope can report to it.
                ContinuationHolder continuationHolder = new ContinuationHolder(1, onComplete);
                Object target = this.progress;
                iq animationScope = new iq(target, animationSpec, operator, targetValue, start, targetValue, continuationHolder);
                Animations.i(animationScope, targetValue, this.strokeWidth, queue, onComplete, onAnimationEnd);
                // The scope is stored only after Animations.i returns.
                outTransform.a = animationScope;
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
