/*
 * Wraps one client API call whose outcome is delivered through a TaskCompleter. run hands the
 * connected client and the completer to the callback stored in the payload of the request's owner.
 * Remote errors become a Status passed to reportFailure, while runtime errors go straight to the
 * completer. getRequiredFeatures and shouldAutoResolve read the request's payload and flag.
 * onComplete records the outcome in a cache and attaches a listener to the completer's task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class TaskBasedFeatureCall
        extends ApiCallBase {
    public final ComposeDefaults errorCallback;
    public final SideSheetTask request;
    public final TaskCompleter completer;

    public TaskBasedFeatureCall(int callableId, SideSheetTask request, TaskCompleter completer, ComposeDefaults errorCallback) {
        super(callableId);
        this.completer = completer;
        this.request = request;
        this.errorCallback = errorCallback;
        // Call type 2 combined with auto-resolve is refused at construction, with the message
        // passed to Failures.fail.
        if (callableId == 2 && request.flag) {
            Failures.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }

    }

    @Override
    public final void reportFailure(Status status) {
        StatusException exception = StatusExceptions.fromStatus(status);
        completer.setException(exception);
    }

    @Override
    public final void reportException(Exception exception) {
        completer.setException(exception);
    }

    @Override
    public final void run(ApiConnection connection) {
        try {
            TaskCompleter completer = this.completer;
            try {
                ((TwoArgCallback) ((SideSheetTask) this.request.owner).payload).accept(connection.client, completer);
            } catch (DeadObjectException deadObjectException) {
                throw deadObjectException;
            } catch (RemoteException remoteException) {
                Status status = ApiCallErrors.statusFromRemoteException(remoteException);
                reportFailure(status);
            } catch (RuntimeException runtimeException) {
                completer.setException((Exception) runtimeException);
            }
        } catch (Throwable throwable) {
            // Anything that escapes, including a rethrown DeadObjectException, is thrown on
            // unchanged without being declared.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onComplete(RequestIdCache cache, boolean success) {
        ((Map) cache.entries).put(this.completer, Boolean.valueOf(success));
        TaskCompleter taskCompletionSource = this.completer;
        taskCompletionSource.task.listenerQueue.enqueue(new ExecutorListener(PoolHolder.primaryPool,
                        new RequestIdCache(cache, taskCompletionSource, false, 12)));

        taskCompletionSource.task.notifyIfComplete();
    }

    @Override
    public final RolloutVersion[] getRequiredFeatures(ApiConnection connection) {
        return (RolloutVersion[]) this.request.payload;
    }

    @Override
    public final boolean shouldAutoResolve(ApiConnection connection) {
        return this.request.flag;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
