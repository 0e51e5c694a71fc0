/*
 * Defers a task until the activity's decor view draws, forcing a redraw when a draw listener is
 * already attached. onDraw runs the pending task once. After the FullyDrawnReporter reports full
 * drawing, or once the deadline has passed with nothing pending, onDraw clears waitingForDraw and
 * posts run, which removes the listener. onDraw is only called after attachDrawListener has
 * registered this object.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Executor that runs the submitted task on the next draw of the activity's window and
 * detaches its draw listener once drawing is reported as complete or a deadline passes.
 */
public final class DrawDelayExecutor implements ActivityDrawExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final BundleFactory activity;
    /**
     * Fixed at construction as uptime plus 10000 ms. It is only checked in onDraw when no task is
     * pending.
     */
    public final long deadlineMillis;
    /**
     * Keeps the listener from being added twice, and selects how execute requests a draw.
     */
    public boolean waitingForDraw;
    public Runnable pendingRunnable;

    public DrawDelayExecutor(BundleFactory activity) {
        this.activity = activity;
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachDrawListener(View view) {
        if (!this.waitingForDraw) {
            this.waitingForDraw = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        // A later call replaces an earlier task that has not run yet.
        this.pendingRunnable = command;

        Window window = this.activity.getWindow();
        View view = window.getDecorView();
        view.getClass();
        if (this.waitingForDraw) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate.
            if (ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                view.invalidate();
            } else {
                view.postInvalidate();
            }
        } else {
            // With no listener attached, a ClickRunnable built from this executor is posted for
            // the next animation frame instead of forcing a redraw.
            view.postOnAnimation(new ClickRunnable(this, 18));
        }
    }

    @Override
    public void onDraw() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            // Cleared after running, so later draws do not run the same task again.
            this.pendingRunnable = null;

            FullyDrawnReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
            boolean isFullyDrawnReported;
            synchronized (fullyDrawnReporter.lock) {
                isFullyDrawnReported = fullyDrawnReporter.reportedFully;
            }

            if (isFullyDrawnReported) {
                this.waitingForDraw = false;
                // Removal is posted rather than done here because the platform rejects removing a
                // draw listener while draw dispatch is in progress.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            // Past the deadline with no task pending, the listener detaches even if full drawing
            // was never reported. A later execute then takes the postOnAnimation path.
            this.waitingForDraw = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        ViewTreeObserver viewTreeObserver = this.activity.getWindow().getDecorView().getViewTreeObserver();
        viewTreeObserver.removeOnDrawListener(this);
    }
}
