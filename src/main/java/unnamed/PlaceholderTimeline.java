/*
 * Extends ne4 with the given TimelineSource and, after each super fill call in f and m, sets
 * period.f or window.i to true on the holder it returns.
 */
package unnamed;

public final class PlaceholderTimeline extends ne4 {
    @Override
    public final PeriodHolder f(int index, PeriodHolder period, boolean flag) {
        super.f(index, period, flag);
        period.f = true;
        return period;
    }

    @Override
    public final WindowHolder m(int index, WindowHolder window, long offset) {
        super.m(index, window, offset);
        window.i = true;
        return window;
    }

    public PlaceholderTimeline(TimelineSource timelineSource) {
        super(timelineSource);
    }
}
