/*
 * Wraps either a job handle or a shared coroutine state behind a one-shot latch. tryFinish acts
 * only when the latch's trySet succeeds: it completes the handle or releases one holder of the
 * shared state. isReady reports the latch.
 */
package unnamed;

public final class LatchedTarget {
    // 0: completes a job handle, 1: releases a shared coroutine state
    public final int kind;
    /**
     * Starts unset in both constructors.
     */
    public final BooleanFlag latch;
    public final Object target;

    public LatchedTarget(CompletableJobHandle completableJobHandle) {
        this.kind = 0;
        this.target = completableJobHandle;
        // getClass() makes a null handle fail here with NullPointerException.
        completableJobHandle.getClass();
        this.latch = BooleanFlagFactory.create(false);
    }

    public LatchedTarget(CoroutineSharedState coroutineSharedState) {
        this.kind = 1;
        this.target = coroutineSharedState;
        this.latch = BooleanFlagFactory.create(false);
    }

    /**
     * Both kinds return the latch value.
     */
    public final boolean isReady() {
        int i = this.kind;
        BooleanFlag booleanFlag = this.latch;
        switch (i) {
            case 0:
                return booleanFlag.get();
            default:
                return booleanFlag.get();
        }
    }

    /**
     * When trySet reports failure, nothing is done to the target and false is returned.
     */
    public final boolean tryFinish() {
        switch (this.kind) {
            case 0:
                BooleanFlag booleanFlag = this.latch;
                if (booleanFlag.trySet()) {
                    ((CompletableJobHandle) this.target).complete(null);
                    return true;
                }
                return false;
            default:
                BooleanFlag booleanFlag2 = this.latch;
                if (booleanFlag2.trySet()) {
                    CoroutineSharedState coroutineSharedState = (CoroutineSharedState) this.target;
                    Object obj = coroutineSharedState.lock;
                    // The decrement and the zero check run together under the state's lock.
                    // Example: count 2 drops to 1 and returns true; the next release drops it to 0
                    // and, unless closed, stores the started job. Both calls return true.
                    synchronized (obj) {
                        int i2 = coroutineSharedState.count - 1;
                        coroutineSharedState.count = i2;
                        if (i2 != 0 || coroutineSharedState.closed) {
                            return true;
                        }
                        // Last holder released: start the follow-up work in the shared scope
                        coroutineSharedState.job = azd.c((tc2) coroutineSharedState.scope, null, null, new TimeoutBlock(coroutineSharedState, null, 24), 3);
                        return true;
                    }
                }
                return false;
        }
    }
}
