/*
 * Suspension state for a call to UploadWorker.processMissingAsset. It keeps the worker along with
 * fields for an asset, a session id and two paths. invokeSuspend stores the resumed result and
 * re-enters processMissingAsset with null arguments and itself as the continuation.
 */
package unnamed;

import com.norvilor.photobooth.data.database.SessionAssetEntity;
import com.norvilor.photobooth.worker.UploadWorker;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation4 extends ContinuationImpl {
    public Object result;
    public int resultFlags;

    public final UploadWorker worker;

    public SessionAssetEntity asset;

    public String sessionId;

    public String localPath;

    public String remotePath;

    public UploadWorkerContinuation4(UploadWorker worker, ContinuationImpl interceptedContinuation) {
        super(interceptedContinuation);
        this.worker = worker;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags and keeps its other bits before re-entering.
        this.resultFlags |= 0x80000000;
        Set activeKeys = UploadWorker.assetTypes;
        return worker.processMissingAsset(null, null, null, null, this);
    }
}
