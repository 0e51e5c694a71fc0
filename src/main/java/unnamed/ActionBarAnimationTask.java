/*
 * Runnable that animates the view held in the layout's field d vertically. Mode 0 moves it back to
 * translationY 0, and any other mode moves it up by its own height. Each run first calls b(), then
 * stores the started animator in H0 with listener I0.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimationTask implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimationTask(ActionBarOverlayLayout layout, int i) {
        this.mode = i;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        // Only 0 selects the first branch, so modes 1, 2 or -5 all take the default branch.
        switch (i) {
            case 0:
                actionBarOverlayLayout.b();
                actionBarOverlayLayout.H0 = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.I0);
                break;
            default:
                actionBarOverlayLayout.b();
                // Negating the current height places the view exactly its height above its origin;
                // a 56 px tall view ends at -56.
                actionBarOverlayLayout.H0 = actionBarOverlayLayout.d.animate().translationY(-actionBarOverlayLayout.d.getHeight()).setListener(actionBarOverlayLayout.I0);
                break;
        }
    }
}
