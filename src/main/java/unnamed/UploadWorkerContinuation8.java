/*
 * Keeps UploadWorker.uploadAssetGroup's state across suspension. Its fields hold values between
 * resumptions. invokeSuspend stores the result, sets label's top bit and calls the method again
 * with this object.
 */
package unnamed;

import com.norvilor.photobooth.data.database.UploadSessionContractEntity;
import com.norvilor.photobooth.worker.UploadWorker;

import java.util.Set;

public final class UploadWorkerContinuation8 extends ra2 {
    public String assetType;
    public UploadSessionContractEntity assets;
    public boolean isOriginal;
    public int label;
    public long optionFlagsSet;
    public Object result;
    public final UploadWorker this$0;
    public int watermarkOpt;

    public UploadWorkerContinuation8(UploadWorker uploadWorker, ra2 continuation) {
        super(continuation);
        this.this$0 = uploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set without touching the lower bits, so, for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Set activeUploads = UploadWorker.activeUploads;
        return this.this$0.uploadAssetGroup(null, null, false, this);
    }
}
