/*
 * Drives the print job lifecycle on a Looper thread. A start message attaches the job to the
 * device, reports it as Printing and launches a PrintJobRunner. A finish message deletes the job's
 * temp file, reports the final status, and clears and unlocks the device. Status polling is a
 * message that reschedules itself every 3 seconds. Each poll reads the device's processing task
 * state and error code and turns them into a CanonPrinterStatus for a callback. PrintJobRunner and
 * PrintJobFinisher post the polling and finish messages from their own threads, so these changes
 * run on this handler's thread.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice.DeviceStatus;
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintJob.PrintJobStatus;
import unnamed.ParamBlock;
import unnamed.PrintJobState;
import unnamed.UsbPrinter;

/**
 * Handler that processes print job lifecycle messages
 * (start, finish, status polling).
 */
public final class PrintJobHandler extends Handler {
    /**
     * MSG_START_JOB carries the CanonPrintJob in obj; MSG_FINISH_JOB carries the job or null.
     */
    static final int MSG_START_JOB = 5;
    static final int MSG_FINISH_JOB = 6;
    /**
     * MSG_STATUS_POLLING_START launches a StatusPollingThread. MSG_START_JOB_STATUS_POLLING,
     * posted by PrintJobRunner, begins the MSG_STATUS_POLLING loop. MSG_STATUS_POLLING_STOP
     * removes the pending messages of that loop.
     */
    static final int MSG_STATUS_POLLING_START = 3;
    static final int MSG_STATUS_POLLING = 4;
    static final int MSG_STATUS_POLLING_STOP = 2;
    static final int MSG_START_JOB_STATUS_POLLING = 1;

    /**
     * Held weakly so queued messages do not keep the device alive; each case checks for null and
     * skips the work or fails the job once the device is gone.
     */
    public final WeakReference<CanonPrintDevice> deviceRef;

    public PrintJobHandler(Looper looper, CanonPrintDevice device) {
        super(looper);
        this.deviceRef = new WeakReference<>(device);
    }

    @Override
    public void handleMessage(Message msg) {
        CanonPrintDevice device;
        switch (msg.what) {
            case MSG_START_JOB:
                // Removes any other queued start messages, so those jobs are dropped rather than
                // deferred.
                removeMessages(MSG_START_JOB);
                CanonPrintJob pendingJob = (CanonPrintJob) msg.obj;
                if (pendingJob == null) {
                    // With no job, finish is still posted with a null obj, so the device gets
                    // cleared and unlocked without a job status callback.
                    sendMessage(obtainMessage(MSG_FINISH_JOB));
                    break;
                }
                device = deviceRef.get();
                if (device == null) {
                    // The job fails, and the finish path will only delete its temp file, because
                    // that path stops at the same null-device check.
                    pendingJob.setStatus(PrintJobStatus.Failed);
                    sendMessage(obtainMessage(MSG_FINISH_JOB, pendingJob));
                    break;
                }
                // The device and the Printing status are set before the callback and the runner
                // start, so listeners see the job already attached.
                pendingJob.setProcessingDevice(device);
                pendingJob.setStatus(PrintJobStatus.Printing);
                CanonPrintCallback startCb = CanonPrintDevice.getPrintCallback(device);
                if (startCb != null) {
                    startCb.onChangedJobStatus(pendingJob);
                }
                UsbPrinter printerObj = device.getPrinter();
                ParamBlock settings = CanonPrintDevice.buildPrintSettings(pendingJob, printerObj);
                // The runner does the USB work off this thread and reports back only through
                // messages to this handler.
                new PrintJobRunner(this, device, pendingJob, printerObj, settings).start();
                break;

            case MSG_FINISH_JOB:
                removeMessages(MSG_FINISH_JOB);
                CanonPrintJob finished = (CanonPrintJob) msg.obj;
                if (finished != null) {
                    // The temp file is deleted before the device check, so it goes even when the
                    // device has been collected.
                    finished.deleteTempFile();
                }
                device = deviceRef.get();
                if (device == null) {
                    break;
                }
                if (finished != null) {
                    CanonPrintCallback finishCb = CanonPrintDevice.getPrintCallback(device);
                    if (finishCb != null) {
                        finishCb.onChangedJobStatus(finished);
                    }
                }
                // After the task is cleared, reportPrinterStatus finds no task and reports
                // nothing, so any poll still queued stays silent.
                CanonPrintDevice.clearProcessingTask(device);
                CanonPrintDevice.unlockDevice(device);
                break;

            case MSG_STATUS_POLLING_START:
                removeMessages(MSG_STATUS_POLLING_START);
                CanonStatusCallback statusCb = (CanonStatusCallback) msg.obj;
                if (statusCb == null) {
                    break;
                }
                device = deviceRef.get();
                if (device == null) {
                    break;
                }
                // A null callback or a missing device means no polling thread is started.
                new StatusPollingThread(this, device, statusCb).start();
                break;

            case MSG_STATUS_POLLING:
                removeMessages(MSG_STATUS_POLLING);
                statusCb = (CanonStatusCallback) msg.obj;
                if (statusCb == null) {
                    break;
                }
                reportPrinterStatus(statusCb);
                // Re-posts itself every 3000 ms until MSG_STATUS_POLLING_STOP removes the pending
                // message.
                sendMessageDelayed(obtainMessage(MSG_STATUS_POLLING, statusCb), 3000L);
                break;

            case MSG_STATUS_POLLING_STOP:
                removeMessages(MSG_STATUS_POLLING);
                // Also drops a pending start-polling message, so a loop cannot begin after the
                // stop has been handled.
                removeMessages(MSG_START_JOB_STATUS_POLLING);
                break;

            case MSG_START_JOB_STATUS_POLLING:
                removeMessages(MSG_START_JOB_STATUS_POLLING);
                // Forwards the runner's callback into the polling loop, giving an immediate first
                // report.
                sendMessage(obtainMessage(MSG_STATUS_POLLING, msg.obj));
                break;

            default:
                break;
        }
    }

    /**
     * Reads the task's state and error code under the task's lock, maps them to a
     * CanonPrinterStatus with null detail and passes it to callback. It returns without calling
     * back if the callback, the device or the processing task is null.
     */
    public void reportPrinterStatus(CanonStatusCallback callback) {
        if (callback == null) {
            return;
        }
        CanonPrintDevice device = deviceRef.get();
        if (device == null) {
            return;
        }
        PrintJobState task = CanonPrintDevice.getProcessingTask(device);
        if (task == null) {
            return;
        }

        int taskState;
        synchronized (task) {
            taskState = task.state;
        }

        int errorCode;
        synchronized (task) {
            errorCode = task.errorCode;
        }

        CanonPrinterStatus result;
        // States 1, 3 and 5 give Idle; 2 and 4 give Printing; 6 and 7 pick an error from
        // errorCode; any other state gives Unknown. For example, state 7 with errorCode 2 gives
        // PaperEndError.
        switch (taskState) {
            case 1:
            case 3:
                result = new CanonPrinterStatus(DeviceStatus.Idle, null);
                break;
            case 2:
                result = new CanonPrinterStatus(DeviceStatus.Printing, null);
                break;
            case 4:
                result = new CanonPrinterStatus(DeviceStatus.Printing, null);
                break;
            case 5:
                result = new CanonPrinterStatus(DeviceStatus.Idle, null);
                break;
            case 6:
            case 7:
                // Error codes 1 to 16 each map to exactly one device error status.
                switch (errorCode) {
                    case 1:
                        result = new CanonPrinterStatus(DeviceStatus.LowBatteryError, null);
                        break;
                    case 2:
                        result = new CanonPrinterStatus(DeviceStatus.PaperEndError, null);
                        break;
                    case 3:
                        result = new CanonPrinterStatus(DeviceStatus.NoTrayError, null);
                        break;
                    case 4:
                        result = new CanonPrinterStatus(DeviceStatus.DifferentTrayError, null);
                        break;
                    case 5:
                        result = new CanonPrinterStatus(DeviceStatus.PaperAbnormalError, null);
                        break;
                    case 6:
                        result = new CanonPrinterStatus(DeviceStatus.InkEndError, null);
                        break;
                    case 7:
                        result = new CanonPrinterStatus(DeviceStatus.NoInkCassetteError, null);
                        break;
                    case 8:
                        result = new CanonPrinterStatus(DeviceStatus.DifferentInkCassetteError, null);
                        break;
                    case 9:
                        result = new CanonPrinterStatus(DeviceStatus.NoTrayAndInkCassetteError, null);
                        break;
                    case 10:
                        result = new CanonPrinterStatus(DeviceStatus.DifferentTrayAndInkCassetteError, null);
                        break;
                    case 11:
                        result = new CanonPrinterStatus(DeviceStatus.PaperJamError, null);
                        break;
                    case 12:
                        result = new CanonPrinterStatus(DeviceStatus.InkJamError, null);
                        break;
                    case 13:
                        result = new CanonPrinterStatus(DeviceStatus.InkAbnormalError, null);
                        break;
                    case 14:
                        result = new CanonPrinterStatus(DeviceStatus.UnknownInkCassetteError, null);
                        break;
                    case 15:
                        result = new CanonPrinterStatus(DeviceStatus.UnknownTrayError, null);
                        break;
                    case 16:
                        result = new CanonPrinterStatus(DeviceStatus.CmdError, null);
                        break;
                    default:
                        // Codes outside 1 to 16 are looked up again: three more codes map to
                        // FileError, UsbCommunicationError and NoTrayError, so NoTrayError is
                        // reached by both 3 and 61445. Anything else, including 0, becomes
                        // PrinterError.
                        switch (errorCode) {
                            case 61443:
                                result = new CanonPrinterStatus(DeviceStatus.FileError, null);
                                break;
                            case 61444:
                                result = new CanonPrinterStatus(DeviceStatus.UsbCommunicationError, null);
                                break;
                            case 61445:
                                result = new CanonPrinterStatus(DeviceStatus.NoTrayError, null);
                                break;
                            default:
                                result = new CanonPrinterStatus(DeviceStatus.PrinterError, null);
                                break;
                        }
                        break;
                }
                break;
            default:
                result = new CanonPrinterStatus(DeviceStatus.Unknown, null);
                break;
        }

        callback.onGotStatus(result);
    }

    /**
     * Calls the device's print callback directly on the caller's thread, not through the handler;
     * it does nothing when no callback is set.
     */
    public static void notifyJobStatus(CanonPrintDevice device, CanonPrintJob job) {
        CanonPrintCallback cb = CanonPrintDevice.getPrintCallback(device);
        if (cb != null) {
            cb.onChangedJobStatus(job);
        }
    }
}
