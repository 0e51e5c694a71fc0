/*
 * Runnable bound to an AspectRatioFrameLayout; running it only resets the pending flag to false
 * and does not touch the view.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class AspectRatioResetTask implements Runnable {

    public final AspectRatioFrameLayout view;
    public boolean pending;

    public AspectRatioResetTask(AspectRatioFrameLayout view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.pending = false;
        int i = AspectRatioFrameLayout.d;
    }
}
