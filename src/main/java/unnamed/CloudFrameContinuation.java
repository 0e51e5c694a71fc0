/*
 * Keeps the suspension state of `FrameSyncRepository.downloadArtwork`. It holds the resume result,
 * the state label and six saved locals (a `CloudFrame`, files and repository references) that are
 * restored when the call resumes.
 */
package unnamed;

import com.norvilor.photobooth.data.model.CloudFrame;

import java.io.File;

public final class CloudFrameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CloudFrame L$0;
    public File L$1;
    public FrameSyncRepository L$2;
    public File L$3;
    public FrameSyncRepository L$4;
    public File L$5;
    /**
     * Repository whose `downloadArtwork` is re-entered with this object on resume.
     */
    public final FrameSyncRepository this$0;

    public CloudFrameContinuation(FrameSyncRepository frameSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = frameSyncRepository;
    }

    // Records the resume value, marks the call as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadArtwork(null, null, this);
    }
}
