/*
 * Continuation object that resumes UploadWorker.processClaimedAsset by storing the resumed result
 * and re-entering the method with itself.
 */
package unnamed;

import com.norvilor.photobooth.data.database.SessionAssetEntity;
import com.norvilor.photobooth.worker.UploadWorker;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation3 extends ContinuationImpl {
    public int continuationState;

    public final UploadWorker worker;

    public Object result;

    public String filePath;

    public String sessionId;

    public String remoteKey;

    public SessionAssetEntity asset;

    public UploadWorkerContinuation3(UploadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks the call as a
        // resumption, so the null arguments are not used as fresh input.
        this.continuationState |= Integer.MIN_VALUE;
        Set set = UploadWorker.assetTypes;
        return this.worker.processClaimedAsset(null, null, null, null, this);
    }
}
