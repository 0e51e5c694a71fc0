package unnamed;

import android.view.ViewGroup;

/**
 * Turns off layout suppression on the group once the transition starts, and removes itself when it
 * ends.
 */
public final class SuppressLayoutListener extends BaseTransitionListener {

    public final ViewGroup group;
    public boolean transitionStarted = false;

    public SuppressLayoutListener(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final void onTransitionStart(TransitionBase transition) {
        Transitions.suppressLayout(group, false);
        transitionStarted = true;
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        // If start never fired, or a resume suppressed layout again, suppression is lifted here so
        // the group is not left frozen.
        if (!transitionStarted) {
            Transitions.suppressLayout(group, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        Transitions.suppressLayout(group, false);
    }

    /**
     * Resume suppresses layout again, undoing what pause lifted.
     */
    @Override
    public final void onTransitionResume() {
        Transitions.suppressLayout(group, true);
        transitionStarted = false;
    }
}
