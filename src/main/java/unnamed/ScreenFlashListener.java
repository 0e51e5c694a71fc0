/*
 * Animator listener that logs and then runs the given end action when the animation ends, and
 * ignores start, repeat and cancel.
 */
package unnamed;

import android.animation.Animator;

public final class ScreenFlashListener implements Animator.AnimatorListener {
    public final TaskRunnable endAction;

    public ScreenFlashListener(TaskRunnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ListCopier.debug("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
        // The log line comes before the action, so it is written even if the action throws.
        endAction.run();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
