/*
 * Suspension state for an upload session call on an UploadWorker, holding the counters, lists and
 * identifiers kept across suspension points. Each resume stores the incoming result in result,
 * sets the top bit of label, and calls uploadSession again with null and this continuation.
 */
package unnamed;

import com.norvilor.photobooth.worker.UploadWorker;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation7 extends ContinuationImpl {
    public Object extra;
    public Object jobInfo;
    public String fileName;
    public int index;
    public int count;
    public int total;
    public int attempt;
    public long startedAt;
    public Object result;
    public String jobId;
    public List items;
    public Collection pendingItems;
    public List files;
    public Object current;
    public Object previous;
    /**
     * State index of the suspended call; the top bit is set on each resume.
     */
    public int label;
    public final UploadWorker worker;

    public UploadWorkerContinuation7(UploadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the continuation as resumed
        label |= 0x80000000;
        Set assetTypes = UploadWorker.assetTypes;
        return worker.uploadSession(null, this);
    }
}
