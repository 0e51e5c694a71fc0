/*
 * Relays one print job's progress and end state from the worker to the SDK job objects.
 * updateJobProgress writes the copy count on both the job state and the runner's job, and uses the
 * finisher's progress field as the last notified mark. syncPrintState stores the state and error
 * code under the job state's lock and calls finish when the job should end.
 */
package unnamed;

import jp.co.fenrovex.android.print.selphy.usbsdk.PrintJobFinisher;
import jp.co.fenrovex.android.print.selphy.usbsdk.PrintJobHandler;
import jp.co.fenrovex.android.print.selphy.usbsdk.PrintJobRunner;

/**
 * What the print worker reports of one job, handed on to the job's state, its CanonPrintJob and
 * its finisher (the print role of the merged TypedHolder, which stays out).
 */
public final class PrintCompletionListener {
    public final PrintJobState jobState;
    public final PrintJobFinisher finisher;
    public final int totalCopies;

    public PrintCompletionListener(PrintJobState jobState, PrintJobFinisher finisher, int totalCopies) {
        this.jobState = jobState;
        this.finisher = finisher;
        this.totalCopies = totalCopies;
    }

    /** True once the job's cancel was asked for. */
    public boolean isCancelRequested() {
        // Either flag alone counts; the holder's state is cast to ProcessingState, so it must be
        // one.
        return jobState.cancelRequested || ((ProcessingState) jobState.holder.state).cancelRequested;
    }

    /**
     * Records the copies printed so far on the job; the job's callback hears of it each time the
     * progress moved more than a tenth since it last heard.
     */
    public void updateJobProgress(int printedCopies) {
        jobState.printedCopies = printedCopies;
        // This is float division, so totalCopies 0 gives Infinity or NaN rather than an exception.
        float progress = (float) printedCopies / totalCopies;
        PrintJobRunner runner = finisher.runner;
        runner.job.setTotalPrintedCopy(printedCopies);
        runner.job.setJobProgress(progress);
        // With 20 copies, each copy adds 0.05. Copies 1 and 2 stay silent, since 0.1 is not more
        // than 0.1; copy 3, at 0.15, notifies and becomes the new mark.
        if (progress - finisher.progress > 0.1F) {
            PrintJobHandler.notifyJobStatus(runner.device, runner.job);
            finisher.progress = progress;
        }
    }

    /**
     * Takes the worker's state and the printer's error code; done (3) and canceled (5) finish the
     * job, and so does an error (7) unless it is one the user can clear at the printer (codes 1-10
     * and 13-15: paper, ink, tray, battery), where the worker waits.
     */
    public void syncPrintState(int state, int errorCode) {
        synchronized (jobState) {
            jobState.state = state;
            jobState.errorCode = errorCode;
            if (state == 3 || state == 5) {
                finisher.finish();
            } else if (state == 7 && endsJob(errorCode)) {
                finisher.finish();
            }
        }
    }

    public static boolean endsJob(int errorCode) {
        // Code 11 or 0 ends the job; codes 5 and 14 do not.
        return (errorCode < 1 || errorCode > 10) && (errorCode < 13 || errorCode > 15);
    }
}
