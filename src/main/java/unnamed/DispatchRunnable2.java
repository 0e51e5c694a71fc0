/*
 * A Runnable that calls dispatch on a stored DispatchTarget when it runs. The classId given at
 * construction only decides whether a null target is skipped.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int classId;
    public final DispatchTarget target;

    public DispatchRunnable2(DispatchTarget dispatchTarget, int i2) {
        this.classId = i2;
        this.target = dispatchTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 1 and 2 skip a null target. Ids 0 and 3, and any other id, call dispatch directly,
        // so they throw NullPointerException when the target is null.
        switch (this.classId) {
            case 0:
                this.target.dispatch();
                break;
            case 1:
                DispatchTarget dispatchTarget = this.target;
                if (dispatchTarget != null) {
                    dispatchTarget.dispatch();
                }
                break;
            case 2:
                DispatchTarget dispatchTarget2 = this.target;
                if (dispatchTarget2 != null) {
                    dispatchTarget2.dispatch();
                }
                break;
            case 3:
                this.target.dispatch();
                break;
            default:
                this.target.dispatch();
                break;
        }
    }
}
