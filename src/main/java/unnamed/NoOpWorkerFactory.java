/*
 * Shared factory whose d returns null for every request, after getClass throws
 * NullPointerException if workerClassName is null.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NoOpWorkerFactory extends uvd {
    public static final NoOpWorkerFactory INSTANCE = new NoOpWorkerFactory();

    @Override
    public final BaseWorker d(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        workerClassName.getClass();
        return null;
    }
}
