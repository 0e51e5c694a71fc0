/*
 * Continuation for UploadReminderWorker.runReminder that stores each resume result and re-enters
 * runReminder with itself.
 */
package unnamed;

import com.norvilor.photobooth.worker.UploadReminderWorker;

public final class UploadReminderContinuation extends InterceptedContinuation {
    public final UploadReminderWorker worker;
    public int label;
    public Object result;

    public UploadReminderContinuation(UploadReminderWorker uploadReminderWorker, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.worker = uploadReminderWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its other bits unchanged before re-entry.
        this.label |= 0x80000000;
        return this.worker.runReminder(this);
    }
}
