/*
 * Continuation state for FinalPhotoWorker's suspending doWork, keeping the resume label, a spilled
 * String and the last result. On resume it stores the result, sets label's sign bit to mark
 * re-entry, and calls doWork again with itself.
 */
package unnamed;

import com.norvilor.photobooth.worker.FinalPhotoWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinalPhotoWorkerContinuation extends ContinuationImpl {

    public final FinalPhotoWorker worker;

    public String spilledString;

    public int label;

    public Object result;

    public FinalPhotoWorkerContinuation(FinalPhotoWorker finalPhotoWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = finalPhotoWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
