package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator
implements Interpolator {
    // Every type value yields the same quintic ease-out curve.
    public final int type;

    public QuinticEaseOutInterpolator(int type) {
        this.type = type;
    }

    /**
     * f(t) = (t - 1)^5 + 1, so f(0) = 0, f(1) = 1 and f(0.5) = 0.96875.
     */
    @Override
    public final float getInterpolation(float input) {
        float shifted = input - 1.0f;
        return shifted * shifted * shifted * shifted * shifted + 1.0f;
    }
}
