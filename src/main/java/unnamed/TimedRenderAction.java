/*
 * Replays Surface2.e with the stored duration, alpha and style when invoked with a composer. The
 * stored flags get bit 0 set and pass through a9c.f, and invoke's own changed argument is unused.
 */
package unnamed;

public final class TimedRenderAction implements op4 {
    public final long durationMs;
    public final float alpha;
    public final b32 style;
    public final int changedFlags;

    public TimedRenderAction(long durationMs, float alpha, b32 style, int changedFlags) {
        this.durationMs = durationMs;
        this.alpha = alpha;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m52 composer2 = (m52) composer;
        int changedFlags = a9c.f(this.changedFlags | 1);
        Surface2.e(this.durationMs, this.alpha, this.style, composer2, changedFlags);
        return iab.a;
    }
}
