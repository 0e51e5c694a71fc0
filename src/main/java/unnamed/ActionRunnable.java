/*
 * Runs one TargetHolder action chosen by an integer code fixed at construction: 0 calls stop, 1
 * calls pause, and any other code takes the default branch.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final TargetHolder target;

    public ActionRunnable(TargetHolder target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        TargetHolder target = this.target;
        switch (action) {
            case 0:
                target.stop();
                return;
            case 1:
                target.pause();
                return;
            default:
                // Cancels any pending task, releases the timer only when no token is held, then
                // clears the token in every case.
                PendingTask seek = target.pending;
                if (seek != null) {
                    seek.cancel();
                }
                if (target.token == null) {
                    target.timer.release();
                }
                target.token = null;
                return;
        }
    }
}
