/*
 * Draw callback that paints up to five segments along a track from four animated fractions. Each
 * segment goes through Spacer.drawSegment, which receives either startDuration or endDuration as
 * its long argument. The fractions are re-read from their state holders at each use, and an inset
 * fraction leaves a gap where segments meet.
 */
package unnamed;

public final class SegmentDrawer implements Function1 {
    public final int mode;
    public final float padding;
    public final StateHolder5 startProgress;
    public final long startDuration;
    public final StateHolder5 endProgress;
    public final long endDuration;
    public final StateHolder5 trimStart;
    public final StateHolder5 trimEnd;

    public SegmentDrawer(int mode, float padding, FloatStateHolder startProgress, long startDuration,
                         FloatStateHolder endProgress, long endDuration, FloatStateHolder trimStart, FloatStateHolder trimEnd) {
        this.mode = mode;
        this.padding = padding;
        this.startProgress = startProgress;
        this.startDuration = startDuration;
        this.endProgress = endProgress;
        this.endDuration = endDuration;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }

    @Override
    public final Object invoke(Object o) {
        DrawingScope drawingScope = (DrawingScope) o;
        // getSize packs two floats into a long: the low 32 bits give width, and the high 32 bits
        // give the length that the inset is measured against.
        float width = Float.intBitsToFloat((int)(drawingScope.getSize() & 0xFFFFFFFFL));
        int mode = this.mode;
        float padding = this.padding;
        // Gap between segments as a fraction of the drawing width
        float inset = (mode != 0 && !(Float.intBitsToFloat((int)(0xFFFFFFFFL & drawingScope.getSize())) > Float.intBitsToFloat((int)(drawingScope.getSize() >> 32)))
                ? padding + drawingScope.toDp(width) : padding)
                / drawingScope.toDp(Float.intBitsToFloat((int)(drawingScope.getSize() >> 32)));
        // Example for inset: mode 0, padding 4 dp and a high-half length of 200 dp give 0.02. With
        // a nonzero mode and a low half no larger than the high half, the low half's dp is added
        // to padding first.
        StateHolder5 startProgress = this.startProgress;
        float startValue = ((Number) startProgress.getValue()).floatValue();
        float fullValue = 1.0F;
        long startDuration = this.startDuration;
        // Segment from startProgress to the end, pushed past the gap by inset unless it starts at
        // 0. A start of 0.3 with inset 0.02 draws 0.32 to 1, and a start of 0.98 or more draws
        // nothing.
        if (startValue < 1.0F - inset) {
            Spacer.drawSegment(drawingScope,
                    ((Number) startProgress.getValue()).floatValue() > 0.0F ? ((Number) startProgress.getValue()).floatValue() + inset : 0.0F,
                    1.0F, startDuration, width, mode);
        }
        float startValueLater = ((Number) startProgress.getValue()).floatValue();
        StateHolder5 endProgress = this.endProgress;
        float startMinusEnd = startValueLater - ((Number) endProgress.getValue()).floatValue();
        long endDuration = this.endDuration;
        // Drawn only when startProgress is ahead of endProgress, covering the span between them.
        if (startMinusEnd > 0.0F) {
            Spacer.drawSegment(drawingScope,
                    ((Number) startProgress.getValue()).floatValue(),
                    ((Number) endProgress.getValue()).floatValue(), endDuration, width, mode);
        }
        float endValue = ((Number) endProgress.getValue()).floatValue();
        StateHolder5 trimStart = this.trimStart;
        // Span from trimStart to endProgress, each end pulled in by inset unless it sits at 0 or
        // 1.
        if (endValue > inset) {
            Spacer.drawSegment(drawingScope,
                    ((Number) trimStart.getValue()).floatValue() > 0.0F ? ((Number) trimStart.getValue()).floatValue() + inset : 0.0F,
                    ((Number) endProgress.getValue()).floatValue() < 1.0F ? ((Number) endProgress.getValue()).floatValue() - inset : 1.0F,
                    startDuration, width, mode);
        }
        float trimStartValue = ((Number) trimStart.getValue()).floatValue();
        StateHolder5 trimEnd = this.trimEnd;
        // The same ordering test for the trim pair, drawing from trimStart to trimEnd.
        if (trimStartValue - ((Number) trimEnd.getValue()).floatValue() > 0.0F) {
            Spacer.drawSegment(drawingScope,
                    ((Number) trimStart.getValue()).floatValue(),
                    ((Number) trimEnd.getValue()).floatValue(), endDuration, width, mode);
        }
        // Leading segment from 0 to trimEnd, with its far end pulled in by inset when trimEnd is
        // below 1.
        if (((Number) trimEnd.getValue()).floatValue() > inset) {
            Spacer.drawSegment(drawingScope, 0.0F,
                    ((Number) trimEnd.getValue()).floatValue() < 1.0F ? ((Number) trimEnd.getValue()).floatValue() - inset : fullValue,
                    startDuration, width, mode);
        }
        return UnitValue.INSTANCE;
    }
}
