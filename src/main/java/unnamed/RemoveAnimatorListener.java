/*
 * Animator listener that finishes an item's animation on gs2. When the animation ends it detaches
 * itself from the ViewPropertyAnimator, calls c with the holder, removes the holder from q in mode
 * 0 or from o in mode 1, and then calls i. Only mode 1 does anything on cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final gs2 animator;
    public final ItemHolder holder;
    public final View itemView;
    public final ViewPropertyAnimator viewAnimator;
    public final int mode;

    // Mode 0: the view's alpha is reset when the animation ends
    public RemoveAnimatorListener(gs2 animator, ItemHolder holder, ViewPropertyAnimator viewAnimator, View itemView) {
        this.mode = 0;
        this.animator = animator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.itemView = itemView;
    }

    // Mode 1: the view's alpha is reset when the animation is cancelled
    public RemoveAnimatorListener(gs2 animator, ItemHolder holder, View itemView, ViewPropertyAnimator viewAnimator) {
        this.mode = 1;
        this.animator = animator;
        this.holder = holder;
        this.itemView = itemView;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 1:
                // The Android animation framework calls onAnimationEnd after a cancel, so mode 1
                // still runs its end cleanup after this alpha reset.
                itemView.setAlpha(1f);
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ItemHolder holder = this.holder;
        gs2 animator = this.animator;
        ViewPropertyAnimator viewAnimator = this.viewAnimator;
        switch (mode) {
            case 0:
                // The listener is cleared first because a ViewPropertyAnimator keeps its listener
                // for later animations on the same view.
                viewAnimator.setListener(null);
                itemView.setAlpha(1f);
                animator.c(holder);
                animator.q.remove(holder);
                // i runs last, after the holder has been removed from the list.
                animator.i();
                break;
            default:
                viewAnimator.setListener(null);
                animator.c(holder);
                animator.o.remove(holder);
                animator.i();
                break;
        }
    }
}
