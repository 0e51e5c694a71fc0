/*
 * Abstract base for a background worker that keeps the application context and worker parameters
 * it was built with, plus an atomic state value and a stop flag. Subclasses supply both startWork
 * and getForegroundInfo, each returning a WorkFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
   public final Context appContext;
   public final WorkerParameters workerParams;
   public final AtomicInteger state = new AtomicInteger(-256);
   public boolean isStopped;

   public BaseWorker(Context appContext, WorkerParameters workerParams) {
      this.appContext = appContext;
      this.workerParams = workerParams;
   }

   public abstract WorkFuture startWork();

   public abstract WorkFuture getForegroundInfo();
}
