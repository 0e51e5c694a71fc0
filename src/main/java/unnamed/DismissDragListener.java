/*
 * A bottom-sheet callback that cancels its dialog when the sheet reports state 5. Every other
 * state change, and every view insertion, is ignored.
 */
package unnamed;

import android.view.View;

public final class DismissDragListener extends BottomSheetCallback {
    public final CancelableDialog dialog;

    public DismissDragListener(CancelableDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (newState == 5) {
            dialog.cancel();
        }
    }

    @Override
    public final void onViewInserted(View view) {
    }
}
