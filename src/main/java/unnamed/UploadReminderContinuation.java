package unnamed;

import com.norvilor.photobooth.worker.UploadReminderWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadReminderContinuation extends ContinuationImpl {
    public final UploadReminderWorker worker;
    public int label;
    public Object result;

    public UploadReminderContinuation(UploadReminderWorker uploadReminderWorker, ContinuationImpl interceptedContinuation) {
        super(interceptedContinuation);
        this.worker = uploadReminderWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label before re-entering runReminder with this continuation as its
        // state.
        this.label |= 0x80000000;
        return this.worker.runReminder(this);
    }
}
