/*
 * Continuation for a suspending upload batch call on UploadWorker. Its mutable fields keep that
 * method's locals, such as the iterator, index, total and items, across suspension points.
 */
package unnamed;

import com.norvilor.photobooth.worker.UploadWorker;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UploadWorkerContinuation extends ContinuationImpl {
    public String key;
    public int index;
    public int total;
    public Iterator iterator;
    public List items;
    public Object result;
    public int stateLabel;
    public CallResult entry;
    public final UploadWorker worker;

    public UploadWorkerContinuation(UploadWorker uploadWorker, Continuation continuation) {
        super(continuation);
        this.worker = uploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit on stateLabel is the marker Kotlin suspend state machines use to tell a
        // resume from a fresh call, so uploadBatch is re-entered with placeholder arguments and
        // this object.
        this.stateLabel |= Integer.MIN_VALUE;
        Set set = UploadWorker.assetTypes;
        return this.worker.uploadBatch(null, null, 0, null, this);
    }
}
