/*
 * Runnable posted for a PressableView, with classId picking one of two actions: 0 only stops the
 * parent from intercepting touches, while any other id resets the press state and, for an enabled
 * view that is not long-clickable and can handle a long press, cancels the view's current touch.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchPressRunnable implements Runnable {
    public final int classId;
    public final PressableView owner;

    public TouchPressRunnable(PressableView pressableView, int classId) {
        this.classId = classId;
        this.owner = pressableView;
    }

    @Override
    public final void run() {
        int id = this.classId;
        PressableView pressableView = this.owner;
        switch (id) {
            case 0:
                ViewParent parent = pressableView.view.getParent();
                if (parent != null) {
                    // Does nothing when the view has no parent.
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                pressableView.resetState();
                View view = pressableView.view;
                if (view.isEnabled() && !view.isLongClickable() && pressableView.canHandleLongPress()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Send a cancel event to the view
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The event comes from the MotionEvent pool, so it is recycled right after
                    // onTouchEvent; cancelSent records that the cancel was delivered.
                    obtain.recycle();
                    pressableView.cancelSent = true;
                    return;
                }
                return;
        }
    }
}
