/*
 * Continuation for UploadWorker.performUpload: each resume stores the incoming value in result,
 * sets the top bit of stateBits and re-enters performUpload with this object.
 */
package unnamed;

import com.norvilor.photobooth.worker.UploadWorker;

public final class UploadWorkerContinuation2 extends InterceptedContinuation {
    public Object pending;
    public UploadWorker currentWorker;
    public int retries;
    public Object result;
    public int stateBits;
    public final UploadWorker uploader;

    public UploadWorkerContinuation2(UploadWorker worker, InterceptedContinuation completion) {
        super(completion);
        uploader = worker;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of stateBits stay as they
        // were.
        this.stateBits |= Integer.MIN_VALUE;
        return uploader.performUpload(this);
    }
}
