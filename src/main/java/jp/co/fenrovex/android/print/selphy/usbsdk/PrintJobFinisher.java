/*
 * Completes a print job after PrintJobRunner gives this finisher to a PrintCompletionListener. It
 * detaches the job from the device and derives the final status from the shared job state, read
 * under its lock. It then stops status polling, records the printed copy count with one last
 * status report, and posts the job to the handler for cleanup. These steps repeat the tail of
 * PrintJobRunner.run, which handles jobs that no worker takes.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintJob.PrintJobStatus;
import unnamed.PrintJobState;

/**
 * Handles completion of a print job: sets job status
 * and sends final status messages.
 */
public final class PrintJobFinisher {

    public final PrintJobRunner runner;
    public final PrintJobState jobState;
    public float progress;

    public PrintJobFinisher(PrintJobRunner runner, PrintJobState jobState) {
        this.runner = runner;
        this.jobState = jobState;
        this.progress = 0f;
    }

    public void finish() {
        runner.job.setProcessingDevice(null);

        int state;
        synchronized (jobState) {
            state = jobState.state;
        }
        // State 7 gives Failed and 5 gives Canceled; any other state, for example 3, counts as
        // Succeeded.
        if (state == 7) {
            runner.job.setStatus(PrintJobStatus.Failed);
        } else if (state == 5) {
            runner.job.setStatus(PrintJobStatus.Canceled);
        } else {
            runner.job.setStatus(PrintJobStatus.Succeeded);
        }

        runner.handler.sendMessage(
                runner.handler.obtainMessage(PrintJobHandler.MSG_STATUS_POLLING_STOP));

        PrintJobState updated = CanonPrintDevice.getProcessingTask(runner.device);
        if (updated != null) {
            int copies = updated.printedCopies;
            runner.job.setTotalPrintedCopy(copies);
            runner.handler.reportPrinterStatus(runner.statusCallback);
        }

        runner.handler.sendMessage(
                runner.handler.obtainMessage(PrintJobHandler.MSG_FINISH_JOB, runner.job));
    }
}
