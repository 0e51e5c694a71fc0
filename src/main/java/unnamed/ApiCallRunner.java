/*
 * Wraps an ApiMethodCall so that a connected client runs it, and each failure path ends in
 * setFailedResult on that same call. doExecute is the entry point. setFailure and failWith turn a
 * Status or an exception into a failed result. registerCallback records the call in a
 * RequestIdCache and then attaches a callback.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Runs an API call against a connected client and reports failures to the call's result.
 */
public final class ApiCallRunner extends ApiCallBase {
    public final ApiMethodCall taskSource;

    public ApiCallRunner(ApiMethodCall taskSource) {
        super(1);
        this.taskSource = taskSource;
    }

    /**
     * An IllegalStateException thrown by setFailedResult is logged and dropped, so reporting a
     * failure does not throw to the caller.
     */
    @Override
    public final void setFailure(Status status) {
        try {
            this.taskSource.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    /**
     * The message joins the simple class name and the localized message. For example, an
     * IllegalArgumentException saying "bad" gives code 10 with "IllegalArgumentException: bad".
     */
    @Override
    public final void failWith(Exception e) {
        Status status = new Status(10, StringFormatter2.concat(e.getClass().getSimpleName(), ": ", e.getLocalizedMessage()), null, null);
        try {
            this.taskSource.setFailedResult(status);
        } catch (IllegalStateException ex) {
            Log.w("ApiCallRunner", "Exception reporting failure", ex);
        }
    }

    @Override
    public final void doExecute(ClientConnection connection) throws DeadObjectException {
        try {
            ApiMethodCall taskCompletionSource = this.taskSource;
            try {
                taskCompletionSource.run(connection.client);
            } catch (DeadObjectException e) {
                // DeadObjectException extends RemoteException, so its catch must come before the
                // broader one. It reports code 8 and still rethrows, so the caller learns that the
                // connection is dead.
                taskCompletionSource.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e2) {
                // Other remote failures are reported with code 8 and are not rethrown.
                taskCompletionSource.setFailedResult(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            // Runtime exceptions, whether from the call itself or from setFailedResult, become a
            // code 10 status through failWith.
            failWith(e3);
        }
    }

    /**
     * Stores the flag against this call in the cache's results map. It then passes taskSource.a a
     * ResultCallback5 built from the same cache and call.
     */
    @Override
    public final void registerCallback(RequestIdCache requestIdCache, boolean value) {
        ((Map) requestIdCache.results).put(this.taskSource, Boolean.valueOf(value));
        this.taskSource.a(new ResultCallback5(requestIdCache, this.taskSource));
    }
}
