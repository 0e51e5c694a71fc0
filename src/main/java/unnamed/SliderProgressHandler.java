/*
 * Forwards Float progress values to the owner's progressState, skipping a value whose whole
 * percentage matches the last one forwarded, as recorded in lastPercent.a. Negative values are
 * always forwarded and reset lastPercent.a to -1.
 */
package unnamed;

public final class SliderProgressHandler implements ap4 {
    public SliderProgressHandler(DashboardViewModel owner, xv8 lastPercent, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.lastPercent = lastPercent;
    }

    @Override
    public final Object invoke(Object o) {
        // every mode handles the value the same way
        u9a progressState = owner.progressState;
        Float progressValue = (Float) o;
        float progress = progressValue;

        if (progress < 0.0f) {
            progressState.k(null, progressValue);
            // With -1 stored, the next non-negative value differs even at 0 percent, so it is
            // always forwarded.
            lastPercent.a = -1;
        } else {
            // The cast truncates. For example, 0.123 and 0.127 both give 12, so the second value
            // is skipped.
            int percent = (int)(progress * 100.0f);
            if (percent != lastPercent.a) {
                lastPercent.a = percent;
                progressState.k(null, progressValue);
            }
        }
        return iab.a;
    }

    public final int mode;
    public final xv8 lastPercent;
    public final DashboardViewModel owner;
}
