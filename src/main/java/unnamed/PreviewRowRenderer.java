/*
 * Captures two floats, two ap4 values and a modifier, and on each invoke hands them unchanged to
 * FilterStudioComposables.ColorWheel with the composer from arg1, returning iab.a.
 */
package unnamed;

public final class PreviewRowRenderer implements op4 {
    public final float paddingStart;
    public final float paddingTop;
    public final pr6 modifier;
    public final ap4 startSpacer;
    public final ap4 endSpacer;

    public PreviewRowRenderer(float paddingStart, float paddingTop, ap4 startSegment, ap4 endSegment, pr6 modifier, int changed) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.startSpacer = startSegment;
        this.endSpacer = endSegment;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        m52 $composer = (m52) arg1;
        ((Integer) arg2).intValue();
        // The flags come from a9c.f(24577), not from arg2, which is only unboxed and throws
        // NullPointerException if null.
        int updatedFlags = a9c.f(24577);
        FilterStudioComposables.ColorWheel(this.paddingStart, this.paddingTop, this.startSpacer, this.endSpacer, this.modifier, $composer, updatedFlags);
        return iab.a;
    }
}
