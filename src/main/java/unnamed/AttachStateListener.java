/*
 * Runs one of three view attach or detach reactions, chosen by kind. Kind 0 refreshes a fragment
 * state tracker when the view attaches, then completes all effects on the parent container of the
 * fragment's view. Kind 1 inserts an overlay view at index 0 of a target group on the first attach
 * or detach event, then unregisters itself. Any other kind ignores attach; on detach it
 * unregisters from its target view and releases a compose view holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks and decides how target and payload are cast, so a
     * mismatched pairing throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public AttachStateListener(View view, Object payload, int kind) {
        this.kind = kind;
        this.target = view;
        this.payload = payload;
    }

    public AttachStateListener(AttachSource source, FragmentStateTracker stateTracker) {
        this.kind = 0;
        this.payload = source;
        this.target = stateTracker;
    }

    private final void onAttachedNoop(View view) {}

    private final void onDetachedNoop(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                FragmentStateTracker stateTracker = (FragmentStateTracker) this.target;
                HostedFragment fragment = stateTracker.fragment;
                // The refresh runs before effects are completed. The cast below requires the
                // fragment's view to already have a ViewGroup parent.
                stateTracker.refresh();
                EffectsController.obtain((ViewGroup) fragment.mView.getParent(), ((AttachSource) this.payload).manager.effectsFactory()).completeAll();
                return;
            case 1:
                ((ViewGroup) this.target).addView((OverlayView) this.payload, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ((ViewGroup) this.target).addView((OverlayView) this.payload, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((ComposeViewHolder) this.payload).release();
                return;
        }
    }
}
