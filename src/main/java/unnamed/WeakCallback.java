/*
 * Runnable that reaches its target only through a WeakReference, so scheduling it does not keep
 * that target reachable, and run does nothing once the target is gone. Kind 0 calls refresh on a
 * RefreshTarget; with a LockableTarget, kind 1 clears firstLocked and any other kind clears
 * secondLocked.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakCallback implements Runnable {
    public final int kind;
    public final WeakReference target;

    public WeakCallback(RefreshTarget targetView) {
        this.kind = 0;
        this.target = new WeakReference<>(targetView);
    }

    /**
     * Both switch branches store the target the same way; kind alone decides which flag run
     * clears.
     */
    public WeakCallback(LockableTarget targetView, int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = new WeakReference<>(targetView);
                return;
            default:
                this.target = new WeakReference<>(targetView);
                return;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Reference target = this.target;
        switch (kind) {
            case 0:
                if (target.get() != null) {
                    ((RefreshTarget) target.get()).refresh();
                }
                return;
            case 1:
                if (target.get() != null) {
                    ((LockableTarget) target.get()).firstLocked = false;
                }
                return;
            default:
                if (target.get() != null) {
                    ((LockableTarget) target.get()).secondLocked = false;
                }
                return;
        }
    }
}
