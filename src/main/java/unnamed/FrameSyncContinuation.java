/*
 * Saved state for a suspended FrameSyncRepository.syncFrame call, whose fields hold the call's
 * locals and label. On resume, invokeSuspend stores the result, sets the sign bit of label, and
 * re-enters syncFrame with null arguments and this object.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.model.CloudFrame;

public final class FrameSyncContinuation extends ContinuationImpl {
    public int label;
    public CloudFrame cloudFrame;
    public FrameEntity frameEntity;
    public String key;
    public FrameEntity otherFrame;
    public Object result;
    public final FrameSyncRepository repository;

    public FrameSyncContinuation(FrameSyncRepository frameSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = frameSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncFrame(null, null, null, this);
    }
}
