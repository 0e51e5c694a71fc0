/*
 * Connects a menu (a) shown in a dialog (b) with a presenter (c). A click selects, on the menu,
 * the adapter item at the clicked position. Dismissing the dialog tells the presenter to close
 * everything, a close request from the menu dismisses the dialog, and releasing the menu or back
 * key closes both. Fields a and c must be set before clicks or dismissal, and b before key events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class sm6 implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, pn6 {
    public qm6 a;
    public re b;
    public p66 c;

    @Override
    public final boolean B0(qm6 menuBuilder) {
        return false;
    }

    @Override
    public final void b(qm6 menuBuilder, boolean closeAll) {
        // Dismisses only for a close-all request or for this dialog's own menu; a close request
        // for another menu leaves the dialog open.
        if (closeAll || menuBuilder == this.a) {
            ju dialog = this.b;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        qm6 menuBuilder = this.a;
        p66 presenter = this.c;
        // The adapter is created on first use and stored back in the presenter, so later clicks
        // reuse it; which is the index into it.
        o66 adapter = presenter.f;
        if (adapter == null) {
            adapter = new o66(presenter);
            presenter.f = adapter;
        }
        menuBuilder.q(adapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.c.b(this.a, true);
    }

    // Menu and back keys are tracked on press so that their release closes the menu.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        qm6 menuBuilder = this.a;
        if (keyCode == 82 || keyCode == 4) {
            // Only the first press (ACTION_DOWN with no repeat) starts tracking. The matching
            // ACTION_UP, if not canceled and still tracked, closes the menu with c(true) and
            // dismisses the dialog.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.b.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window = this.b.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(keyEvent)) {
                            menuBuilder.c(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, repeated presses, canceled or untracked releases, and presses without a
        // window, decor view or dispatcher state all fall through to the menu's shortcut handling.
        return menuBuilder.performShortcut(keyCode, keyEvent, 0);
    }
}
