/*
 * One click listener class serves four receiver kinds, chosen by type: a plain callback, a
 * dialog's three buttons, a cancelable dialog's outside-touch cancel, and a toolbar's expanded
 * action view. The target is cast on every click, so it must match the type given at construction
 * or a ClassCastException is thrown then.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickAction implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object receiver = this.target;
        switch (this.type) {
            case 0:
                ((ClickCallback) receiver).onClicked();
                break;
            case 1:
                DialogButtonController dialog = (DialogButtonController) receiver;
                Message message = null;
                // The clicked view is matched by identity, and Message.obtain copies the stored
                // message so the template stays reusable for later clicks; a matched button with
                // no message sends nothing.
                if (v == dialog.positiveButton && dialog.positiveMessage != null) {
                    message = Message.obtain(dialog.positiveMessage);
                } else if (v == dialog.negativeButton && dialog.negativeMessage != null) {
                    message = Message.obtain(dialog.negativeMessage);
                } else if (v == dialog.neutralButton && dialog.neutralMessage != null) {
                    message = Message.obtain(dialog.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This handler message is sent on every click, even when no button matched.
                dialog.handler.obtainMessage(1, dialog.dialogInterface).sendToTarget();
                break;
            case 2:
                CancelableDialog dialogInterface = (CancelableDialog) receiver;
                if (dialogInterface.cancelable && dialogInterface.isShowing()) {
                    // The windowCloseOnTouchOutside theme attribute is read only on the first
                    // qualifying click, defaulting to true, and cached; the set flag stops later
                    // clicks from reading it again.
                    if (!dialogInterface.cancelOnTouchOutsideSet) {
                        TypedArray attributes = dialogInterface.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialogInterface.cancelOnTouchOutside = attributes.getBoolean(0, true);
                        attributes.recycle();
                        dialogInterface.cancelOnTouchOutsideSet = true;
                    }
                    if (dialogInterface.cancelOnTouchOutside) {
                        dialogInterface.cancel();
                    }
                }
                break;
            default:
                // Any type above 2 lands here; the click does nothing when the presenter or its
                // expanded item is null.
                Toolbar toolbar = (Toolbar) receiver;
                ExpandedViewPresenter presenter = toolbar.X0;
                ToolbarMenuItem itemImpl = presenter == null ? null : presenter.expandedItem;
                if (itemImpl != null) {
                    itemImpl.collapseActionView();
                    break;
                }
                break;
        }
    }
}
