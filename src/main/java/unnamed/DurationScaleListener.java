/*
 * Pushes each animator duration-scale change from the platform into the controller's
 * variableRateCache, which must be a DurationScaleHolder or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AudioOffloadChecker controller;

    public DurationScaleListener(final AudioOffloadChecker controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(final float scale) {
        ((DurationScaleHolder)this.controller.variableRateCache).durationScale = scale;
    }
}
