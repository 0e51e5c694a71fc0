/*
 * Continuation for UploadWorker.routeByContractVersion: on resume it records the result and calls
 * back into that method with itself.
 */
package unnamed;

import com.norvilor.photobooth.worker.UploadWorker;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation6 extends ContinuationImpl {
   public String workId;
   public boolean isRetry;
   public Object result;
   public int resumeBits;

   public final UploadWorker worker;

   public UploadWorkerContinuation6(UploadWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the continuation as resumed, which the receiving method checks
      // before reading its saved state.
      this.resumeBits |= Integer.MIN_VALUE;
      Set assetTypes = UploadWorker.assetTypes;
      return this.worker.routeByContractVersion(null, false, this);
   }
}
