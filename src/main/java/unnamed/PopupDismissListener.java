/*
 * Forwards a PopupWindow dismissal to the handleDismiss method of the held controller.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController controller;

    public PopupDismissListener(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {
        controller.handleDismiss();
    }
}
