/*
 * Performs one of four actions on a shared xm owner, chosen by kind: run a function on the owner
 * view's handler thread, invalidate the owner's action mode, invalidate only its content rect, or
 * call owner.e.e() and return a new f8 built from the owner.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements ap4 {
    public final int kind;
    public final xm owner;

    public ActionModeInvalidator(xm owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        iab unit = iab.a;
        xm owner = this.owner;
        switch (i) {
            case 0:
                yo4 function0 = (yo4) obj;
                View view = owner.a;
                Handler handler = view.getHandler();
                // Run at once when already on the view's looper, otherwise post to the view's handler.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // A detached view has a null handler; the function then ran inline above only
                    // if this thread also has no looper (null equals null), and is otherwise
                    // dropped here.
                    if (handler2 != null) {
                        handler2.post(new ph(2, function0));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = owner.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            case 2:
                ActionMode actionMode2 = owner.h;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                owner.e.e();
                return new f8(owner, 3);
        }
    }
}
