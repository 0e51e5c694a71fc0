/*
 * Adapts a two-argument callback to DrawHelpers.drawRepeated, passing the stored drawing
 * parameters along with the composer given at call time.
 */
package unnamed;

public final class DrawRepeatCall implements BinaryLambda {
    public final BinaryLambda inner;
    public final long startTime;
    public final long endTime;
    public final float alpha;
    public final ComposableLambdaImpl brush;
    public final int flags;

    public DrawRepeatCall(BinaryLambda inner, long startTime, long endTime, float alpha, ComposableLambdaImpl brush, int flags) {
        this.inner = inner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alpha = alpha;
        this.brush = brush;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object nextAnim) {
        ((Integer) nextAnim).getClass();
        // flags | 1 sets the lowest bit before withChangedFlag. The second argument must be an
        // Integer, or the cast before this line throws.
        DrawHelpers.drawRepeated(inner, startTime, endTime, alpha, brush, (Composer) obj, BitFlags.withChangedFlag(flags | 1));
        return UnitValue.INSTANCE;
    }
}
