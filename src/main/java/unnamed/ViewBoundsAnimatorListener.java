/*
 * Animator listener holding a ViewBounds; it overrides no callback, so every animator event falls
 * to the adapter's empty defaults.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter
{
    private final ViewBounds mViewBounds;
    
    public ViewBoundsAnimatorListener(final ViewBounds mViewBounds) {
        this.mViewBounds = mViewBounds;
    }
}
