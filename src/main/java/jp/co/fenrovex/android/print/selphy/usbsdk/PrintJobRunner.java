/*
 * Runs one print job on its own thread. It starts status polling on the handler, takes the
 * device's processing task, and then either hands the file to a PrintWorker on a PrintWorkerThread
 * or finishes the job itself. Once the job is handed off, completion goes through a
 * PrintCompletionListener that holds a PrintJobFinisher. Otherwise run derives Canceled or Failed
 * from the task state, stops polling, records printed copies and posts MSG_FINISH_JOB. The early
 * exits for a missing task or a user cancel also post MSG_FINISH_JOB so the handler can clear and
 * unlock the device.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

import java.io.File;

import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintJob.PrintJobStatus;
import unnamed.ParamBlock;
import unnamed.Preconditions;
import unnamed.PrintJobState;
import unnamed.PrintOperation;
import unnamed.PrintWorker;
import unnamed.PrintWorkerThread;
import unnamed.PrintCompletionListener;
import unnamed.UsbPrinter;
import unnamed.Preconditions3;

/**
 * Dedicated thread responsible for executing a single print job.
 */
public final class PrintJobRunner extends Thread {

    public final DeduplicatingStatusCallback statusCallback;

    public final PrintJobHandler handler;

    public final CanonPrintDevice device;

    public final CanonPrintJob job;

    public final UsbPrinter printer;

    public final ParamBlock printSettings;

    public PrintJobRunner(PrintJobHandler handler, CanonPrintDevice device,
                          CanonPrintJob job, UsbPrinter printer, ParamBlock printSettings) {
        this.statusCallback = new DeduplicatingStatusCallback(this);
        this.handler = handler;
        this.device = device;
        this.job = job;
        this.printer = printer;
        this.printSettings = printSettings;
    }

    @Override
    public void run() {
        // Posted first, so the handler begins reporting status while this thread prepares the job.
        handler.sendMessage(
                handler.obtainMessage(PrintJobHandler.MSG_START_JOB_STATUS_POLLING, statusCallback));

        PrintJobState processingTask = CanonPrintDevice.getProcessingTask(device);

        // Without a processing task nothing can be sent to the printer, so the job fails and the
        // handler cleans up.
        if (processingTask == null) {
            job.setStatus(PrintJobStatus.Failed);
            handler.sendMessage(
                    handler.obtainMessage(PrintJobHandler.MSG_FINISH_JOB, job));
            return;
        }

        File printFile = job.getPrintFile();

        PrintJobHandler.notifyJobStatus(device, job);

        // A cancel made before printing skips the whole pipeline.
        if (job.isUserCanceled()) {
            job.setStatus(PrintJobStatus.Canceled);
            handler.sendMessage(
                    handler.obtainMessage(PrintJobHandler.MSG_FINISH_JOB, job));
            return;
        }

        boolean handedOff = executePrintPipeline(processingTask, printSettings, printFile);
        // true means this thread must not finish the job, because the worker side owns the rest of
        // it.
        if (handedOff) {
            return;
        }

        job.setProcessingDevice(null);

        int state;
        synchronized (processingTask) {
            state = processingTask.state;
        }
        // State 4 or 5 ends as Canceled; any other state, such as a worker that never reached
        // state 1, ends as Failed.
        if (state == 4) {
            job.setStatus(PrintJobStatus.Canceled);
        } else {
            synchronized (processingTask) {
                state = processingTask.state;
            }
            if (state == 5) {
                job.setStatus(PrintJobStatus.Canceled);
            } else {
                job.setStatus(PrintJobStatus.Failed);
            }
        }

        // A user cancel overrides whatever status the task state produced.
        if (job.isUserCanceled()) {
            job.setStatus(PrintJobStatus.Canceled);
        }

        // Polling is stopped first, so the last status callback comes from the direct report
        // below.
        handler.sendMessage(
                handler.obtainMessage(PrintJobHandler.MSG_STATUS_POLLING_STOP));

        PrintJobState updated = CanonPrintDevice.getProcessingTask(device);
        // The copy count and final status are reported only while the device still has a
        // processing task.
        if (updated != null) {
            int copies = updated.printedCopies;
            job.setTotalPrintedCopy(copies);
            handler.reportPrinterStatus(statusCallback);
        }

        handler.sendMessage(
                handler.obtainMessage(PrintJobHandler.MSG_FINISH_JOB, job));
    }

    /**
     * Returns true when the job was handed to the worker thread (which then
     * finishes the job itself) or could not be started at all; false when
     * the caller has to finish the job.
     */
    private boolean executePrintPipeline(PrintJobState processingTask,
                                          ParamBlock settings,
                                          File printFile) {
        PrintJobFinisher finisher = new PrintJobFinisher(this, processingTask);
        int totalCopies = settings.count;

        // A pending cancel request sets the task state to 5, which run then turns into Canceled.
        if (processingTask.cancelRequested) {
            synchronized (processingTask) {
                processingTask.state = 5;
            }
            return false;
        }

        PrintOperation operation = new PrintOperation(
                processingTask.connection, printer, printFile, settings);
        processingTask.operation = operation;
        PrintCompletionListener completion = new PrintCompletionListener(processingTask, finisher, totalCopies);
        if (operation.started) {
            Preconditions3.throwIllegalState("this method can be invoked only once");
            return true;
        }
        operation.started = true;
        PrintWorker worker = new PrintWorker(operation);
        operation.worker = worker;
        int workerState;
        synchronized (worker) {
            workerState = worker.state;
        }
        // Only a worker in state 1 is started. The listener is set before the thread starts, so
        // completion reaches the finisher together with the copy total.
        if (workerState == 1) {
            worker.listener = completion;
            new PrintWorkerThread(worker).start();
            return true;
        }
        return false;
    }
}
