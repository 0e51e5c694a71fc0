/*
 * Result listener with two modes chosen by the constructor. In mode 0 any notification removes the
 * pending result from the request-id cache map. In mode 1 a status that passes status.a() consumes
 * the pending result and completes the task source with null. A status that fails that check fails
 * the task source with an exception built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultCallback5 {
    public final Object target;
    public final BasePendingResult pendingResult;
    public final int mode;

    public ResultCallback5(BasePendingResult pendingResult, cqa taskCompletionSource, CallbackConfig config) {
        // The config argument is not stored; only the pending result and task source are kept.
        this.mode = 1;
        this.pendingResult = pendingResult;
        this.target = taskCompletionSource;
    }

    public ResultCallback5(RequestIdCache requestIdCache, BasePendingResult basePendingResult) {
        this.mode = 0;
        this.target = requestIdCache;
        this.pendingResult = basePendingResult;
    }

    public final void notifyResult(Status status) {
        StatusResult result;
        switch (this.mode) {
            case 0:
                ((Map) ((RequestIdCache) this.target).entries).remove(this.pendingResult);
                break;
            default:
                if (status.a()) {
                    BasePendingResult basePendingResult = this.pendingResult;
                    // Field g marks the result as already consumed; taking it a second time fails
                    // this check.
                    boolean z = !basePendingResult.g;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    StateChecks.checkState("Result has already been consumed.", z);
                    try {
                        // A zero timeout polls the latch without blocking; if it has not counted
                        // down yet, the result is set to Status.B.
                        if (!basePendingResult.b.await(0L, timeUnit)) {
                            basePendingResult.c(Status.B);
                        }
                    } catch (InterruptedException e) {
                        // Interruption during the poll sets the result to Status.f instead.
                        basePendingResult.c(Status.f);
                    }
                    StateChecks.checkState("Result is not ready.", basePendingResult.d());
                    // The checks are repeated under the result's lock because another thread may
                    // consume it between the first check and here.
                    synchronized (basePendingResult.a) {
                        StateChecks.checkState("Result has already been consumed.", !basePendingResult.g);
                        StateChecks.checkState("Result is not ready.", basePendingResult.d());
                        result = basePendingResult.e;
                        // Clearing e and setting g in the same lock makes this the only consumer.
                        basePendingResult.e = null;
                        basePendingResult.g = true;
                    }
                    // Only a null value in reference d lets the task complete; a non-null value
                    // goes to IllegalStateHelper.fail.
                    if (basePendingResult.d.getAndSet(null) != null) {
                        IllegalStateHelper.fail();
                    } else {
                        StateChecks.checkNotNull(result);
                        ((cqa) this.target).b(null);
                    }
                } else {
                    ((cqa) this.target).a(StatusExceptions.toException(status));
                }
                break;
        }
    }
}
