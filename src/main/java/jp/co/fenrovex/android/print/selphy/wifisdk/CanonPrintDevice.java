/*
 * Represents one networked printer found by discovery, and runs print jobs and status queries on
 * it over the CPNP transport. The static discovery methods wrap each found Printer in an instance.
 * print() stores the job, callback and context, then runs printJobStart on a new thread. That
 * method resolves the printer's IP from its MAC, checks the connectless status and the fitted
 * cassette, prepares the file, opens a socket and runs PrintLooper once per copy. PrintLooper
 * polls the printer and answers its requests, passing each status through updateStatus into
 * callback notifications. cancel() only sets a flag that the worker thread polls.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk;

import android.content.Context;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintJob.PrintJobStatus;
import jp.co.fenrovex.android.print.selphy.wifisdk.core.commonprinter.Printer;
import jp.co.fenrovex.android.print.selphy.wifisdk.core.commonprinter.SearchPrinter;
import jp.co.fenrovex.android.print.selphy.wifisdk.core.search.IpResolver;
import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Util;
import jp.co.fenrovex.android.print.selphy.wifisdk.cpis.CPNPConnected;
import jp.co.fenrovex.android.print.selphy.wifisdk.cpis.CPNPConnectless;
import jp.co.fenrovex.android.print.selphy.wifisdk.cpis.CPNPTrans;
import jp.co.fenrovex.android.print.selphy.wifisdk.cpis.ICPException;

public class CanonPrintDevice {
    // CPNP transport
    private CPNPTrans mTrans = new CPNPTrans();
    /**
     * Set by print() and used by resolveMacToIpAddress to find the Wi-Fi broadcast address.
     */
    private Context mContext = null;
    /**
     * Set by cancel() and read by PrintLooper on the worker thread. It is cleared again when a job
     * ends, whether by failure, cleanup or cancellation.
     */
    private boolean mIsCancelling = false;

    /**
     * Guards getStatus so only one status thread runs at a time. It is cleared at the end of that
     * thread, after the callback has returned.
     */
    private boolean isGetStatusRunning = false;
    /**
     * Guards print so one instance runs at most one job thread. It is cleared when printJobStart
     * returns, on every path.
     */
    private boolean isPrintRunning = false;

    // Printer Information
    private String mPrinterName;
    /**
     * Resolved back to a current IP address at the start of each job. getDeviceHash also uses it.
     */
    private String mPrinterMacAddress;
    /**
     * Taken from discovery. printJobStart passes it to getDeviceID, and getStatus queries it
     * directly. The address resolved from the MAC is not written back here.
     */
    private String mPrinterIpAddress;

    // Printer discovery
    private static CanonPrinterDiscovery mSearch;

    // Callback Functions
    private CanonPrintCallback mPrintCallback;

    // Print Job Instance
    private CanonPrintJob mJob;

    // Printer Status
    private CanonPrinterAccessoryInfo mPrinterAccessoryInfo;
    /**
     * Last printer status sent to the callback. It starts null, so the first updatePrinterStatus
     * call with a job set always notifies.
     */
    private DeviceStatus mPrinterStatus;

    // A enum of printer state.
    public enum DeviceStatus {
        /**
         * Produced by convertCpnpErrorCodeToDeviceStatus, by the pre-print checks in printJobStart
         * and by getStatus. An error code of zero maps to Printing.
         */
        Idle,
        Printing,
        Busy,
        GeneralError,
        FileError,
        Disconnected,
        PaperEndError,
        NoTrayError,
        DifferentTrayError,
        UnknownTrayError,
        PaperAbnormalError,
        InkEndError,
        NoInkCassetteError,
        DifferentInkCassetteError,
        UnknownInkCassetteError,
        NoTrayAndInkCassetteError,
        DifferentTrayAndInkCassetteError,
        IncorrectPairError,
        LowBatteryError,
        DecodeError,
        InkAbnormalError,
        CmdError,
        PaperJamError,
        Unknown,
    }

    /**
     * Only the discovery callback in startDiscovery creates instances. Name, IP and MAC are copied
     * from the found Printer once and do not change afterwards.
     */
    private CanonPrintDevice(Printer printer) {
        mPrinterName = printer.getModelName();
        mPrinterIpAddress = printer.getIpAddress();
        mPrinterMacAddress = printer.getMacAddress();
    }

    // Print loop
    private boolean PrintLooper() throws  ICPException{
        // Counts down the short wait in the branch taken while no start request has arrived.
        int num;
        // These three hold the values seen at the last sendTransfer, so a data request still being
        // reported is not answered twice. All start at zero.
        long data_request_last_retry = 0;
        long extra_data_request1_last = 0;
        long extra_data_request2_last = 0;
        // Ensures sendCancelPrint is sent only once from the inner loop, however many polls follow
        // the cancel.
        boolean isCanceled = false;

        Log.w(getClass().getSimpleName(), "[PrintLooper]Start");
        // The result of this first poll is discarded. The loop below polls again before acting.
        mTrans.getStatus();

        while (true) {
            // A cancel raised before printing has started ends the copy by exception.
            // printJobStart catches it and still closes the file and socket in its finally block.
            if (mIsCancelling) {
                Log.w(getClass().getSimpleName(), "[PrintLooper]isCanceling");
                throw new ICPException("canceled");
            }

            Log.w(getClass().getSimpleName(), "[PrintLooper]mTrans.getStatsu.");
            CPNPConnected status = mTrans.getStatus();

            // A null status means the transport got no answer. It is reported as Disconnected and
            // the copy fails.
            if (status == null) {
                Log.w(getClass().getSimpleName(), "[PrintLooper]getStatus return null");
                updatePrinterStatus(DeviceStatus.Disconnected);
                return false;
            }

            // start print request
            if (status.isReceived && status.data_request == 65536L) {
                Log.w(getClass().getSimpleName(), "[PrintLooper]REQUEST_STARTPRINT");
                // Resetting the retry marker here means a data request from a new copy with the
                // same retry count as the last one is still served.
                data_request_last_retry = 0;

                Log.w(getClass().getSimpleName(), "[PrintLooper]sendStartPrint.");
                // The job is abandoned when the start command fails. The printer status is not
                // changed here.
                if (!mTrans.sendStartPrint("ON")) {
                    Log.w(getClass().getSimpleName(), "[PrintLooper]sendStartPrint failed");
                    return false;
                }

                while(true) {
                    if (mIsCancelling && !isCanceled) {
                        Log.w(getClass().getSimpleName(), "[PrintLooper]send cancel command.");
                        mTrans.sendCancelPrint();
                        isCanceled = true;
                    }

                    // The inner loop runs until the printer asks to end, cancels with a fatal
                    // code, fails a transfer or drops off.
                    status = mTrans.getStatus();

                    if (status == null) {
                        updatePrinterStatus(DeviceStatus.Disconnected);
                        return false;
                    }

                    // A poll with nothing new is retried after 100 ms. It does not count as a
                    // disconnect.
                    if (!status.isReceived) {
                        Util.sleep(100);
                        continue;
                    }

                    // end print request
                    if (status.data_request == 196608L) {
                        Log.d(getClass().getSimpleName(), "[printLooper]receive REQUEST ENDPRINT.");
                        mTrans.sendEndPrint();
                        // Only this path counts the copy as printed. printJobStart then advances
                        // the copy count and progress.
                        return true;
                    }

                    // cancel request
                    if (status.data_request == 262144L) {
                        Log.d(getClass().getSimpleName(), "[PrintLooper]receive REQUEST CANCEL.");
                        // With the error code that convertCpnpErrorCodeToDeviceStatus maps to
                        // DecodeError, the status is reported and the copy fails. Any other error
                        // code is acknowledged with a cancel, and polling continues until the end
                        // request arrives.
                        if ((int) status.error == 261893) {
                            updateStatus(status);
                            mTrans.sendCancelPrint();
                            return false;
                        } else {
                            mTrans.sendCancelPrint();
                            continue;
                        }
                    }

                    // updateStatus always reports the status and accessory info first. Its result
                    // only decides whether printing may continue.
                    if (updateStatus(status)) {
                        // print data request
                        if (status.data_request != 131072L) {
                            Util.sleep(10);
                            continue;
                        }

                        // Data is sent only when the retry count or either extra request value
                        // differs from those of the last transfer. For example, after serving
                        // retry 1 with extras 0 and 0, a later poll with the same three values
                        // just waits 10 ms.
                        if ((status.data_request_retry == data_request_last_retry) &&
                                (status.extra_data_request1 == extra_data_request1_last) &&
                                (status.extra_data_request2 == extra_data_request2_last)) {
                            Util.sleep(10);
                            continue;
                        }

                        data_request_last_retry = status.data_request_retry;
                        extra_data_request1_last = status.extra_data_request1;
                        extra_data_request2_last = status.extra_data_request2;

                        Log.w(getClass().getSimpleName(), "[PrintLooper]retry[" + status.data_request_retry
                                + "]. request1[" + status.extra_data_request1 + "]. request2[" + status.extra_data_request2 + "].");
                        // A failed transfer is treated as a lost connection and fails the copy.
                        if (!mTrans.sendTransfer(status)) {
                            updatePrinterStatus(DeviceStatus.Disconnected);
                            return false;
                        }
                    } else {
                        // command error, paper jam, ink abnormal, decode error
                        if ((status.error == 16776964L) ||
                                (status.error == 16711940L) ||
                                (status.error == 16712198L) ||
                                (status.error == 261893L)) {
                            mTrans.sendCancelPrint();
                            return false;
                        }
                        Util.sleep(500);
                        continue;
                    }
                }
            } else {
                // The printer is not yet asking to start. The loop waits up to five 100 ms steps,
                // about 500 ms, checking the job's own user-cancel flag, then polls again.
                num = 5;
                do {
                    if (num <= 0) {
                        break;
                    }
                    if (mJob.isUserCanceled()) {
                        Log.w(getClass().getSimpleName(), "[PrintLooper]isUserCanceled");
                        throw new ICPException("canceled");
                    }
                    Util.sleep(100);
                    num--;
                } while (true);
            }
        }
    }

    // Error Handling of PrintJobStart
    private void cleanupAndNotifyFailed(PrintJobStatus jobStatus, DeviceStatus deviceStatus) {
        // Used by every early exit in printJobStart before the socket is opened. It resets the
        // cancel flag, deletes the temp file and marks the job idle. Notifications are skipped
        // when no callback is set.
        mIsCancelling = false;
        if (mJob != null) {
            mJob.deleteTempFile();
            mJob.setIsProcessing(false);
        }
        if (mPrintCallback != null) {
            updateJobStatus(jobStatus);
            updatePrinterStatus(deviceStatus);
        }
    }

    /**
     * Maps a status error code to a DeviceStatus. Zero means no error and becomes Printing. Any
     * code not listed is logged and becomes Unknown. updateStatus decides separately which of
     * these codes stop printing.
     */
    private DeviceStatus convertCpnpErrorCodeToDeviceStatus(int code) {

        switch (code) {
            case 16776964	:
                return DeviceStatus.CmdError;
            case 16711940 :
                return  DeviceStatus.PaperJamError;
            case 16712198 :
                return  DeviceStatus.InkAbnormalError;
            case 261893 :
                return  DeviceStatus.DecodeError;

            case 130819	:
                return  DeviceStatus.LowBatteryError;
            case 65794 :
                return  DeviceStatus.NoTrayError	;
            case 66050 :
                return  DeviceStatus.NoInkCassetteError	;
            case 66306 :
                return DeviceStatus.NoTrayAndInkCassetteError	;

            case 65795 :
                return  DeviceStatus.DifferentTrayError	;
            case 66051 :
                return DeviceStatus.DifferentInkCassetteError	;
            case 66307 :
                return DeviceStatus.DifferentTrayAndInkCassetteError	;
            case 65797	:
                return  DeviceStatus.UnknownTrayError	;
            case 66053 :
                return  DeviceStatus.UnknownInkCassetteError;
            case 66311 :
                return  DeviceStatus.IncorrectPairError	;
            case 66049 :
                return  DeviceStatus.InkEndError	;
            case 65793 :
                return  DeviceStatus.PaperEndError;
            case 65799 :
                return  DeviceStatus.PaperAbnormalError	;

            case 0	:
                return DeviceStatus.Printing	;
            default:
                Log.w(getClass().getSimpleName(), "[convertCpnpErrorCodeToDeviceStatus]invalid error code.");
                return DeviceStatus.Unknown;
        }
    }

    // Call When print() starts
    private void printJobStart() {
        // Stays true unless setPrintFile or a PrintLooper copy fails. An ICPException leaves it at
        // its last value.
        boolean result = true;
        String localIP = null;
        CPNPConnectless connectlessInfo = null;

        // Job Processing Start .
        mJob.setIsProcessing(true);
        mJob.setProcessingDevice(this);
        mJob.setStatus(PrintJobStatus.Printing);
        mPrintCallback.onChangedJobStatus(mJob);

        // Get the number of copies
        mJob.setTotalPage(mJob.getPrintConfiguration(CanonPrintJob.Configuration.Copies));

        // Get Printer' IP Address
        localIP = resolveMacToIpAddress();
        if (localIP == null) {
            cleanupAndNotifyFailed(PrintJobStatus.Failed, DeviceStatus.Disconnected);
            return;
        }

        mTrans.getDeviceID(getPrinterIpAddress());
        // The connectless query goes to the freshly resolved address.
        connectlessInfo = mTrans.getConnectlessInfo(localIP);
        if (connectlessInfo == null) {
            Log.w(getClass().getSimpleName(), "[printJobStart]getConnectlessInfo failed");
            cleanupAndNotifyFailed(PrintJobStatus.Failed, DeviceStatus.Disconnected);
            return;
        }

        // 1: ready to print, 2: busy
        if (connectlessInfo.printer_status != 1) {
            if (connectlessInfo.printer_status == 2) {
                Log.w(getClass().getSimpleName(), "[printJobStart]CPNPConnectless printer busy.");
                cleanupAndNotifyFailed(PrintJobStatus.Failed, DeviceStatus.Busy);
                return;
            } else {
                Log.w(getClass().getSimpleName(), "[printJobStart]CPNPConnectless printer error");
                cleanupAndNotifyFailed(PrintJobStatus.Failed, DeviceStatus.GeneralError);
                return;
            }
        }

        // Only equipped values 2, 3 or 4 pass. In updatePrinterInkPaperInfo's mapping these are
        // the Card, L and Post cassettes; 1, None, or any other value fails as NoTrayError.
        if ((connectlessInfo.equipped != 2)
                && (connectlessInfo.equipped != 3)
                && (connectlessInfo.equipped != 4)) {
            Log.w(getClass().getSimpleName(), "[printJobStart]paper cassette invalid.");
            cleanupAndNotifyFailed(PrintJobStatus.Failed, DeviceStatus.NoTrayError);
            return;
        }

        if (!mJob.createPrintFile()) {
            cleanupAndNotifyFailed(PrintJobStatus.Failed, DeviceStatus.FileError);
            return;
        }

        // The print file is checked against the connectless info before a socket is opened, so a
        // rejected file costs no connection.
        if (!mJob.isPrintableJpegFile(connectlessInfo)) {
            cleanupAndNotifyFailed(PrintJobStatus.Failed, DeviceStatus.FileError);
            return;
        }

        // A nonzero return from openSocket is taken as failure. From here on, the finally block
        // closes the file and socket.
        if (mTrans.openSocket(localIP, true) != 0) {
            Log.w(getClass().getSimpleName(), "printJobStart]openSocket failed");
            cleanupAndNotifyFailed(PrintJobStatus.Failed, DeviceStatus.Disconnected);
            return;
        }

        int numCopies = mJob.getPrintConfiguration(CanonPrintJob.Configuration.Copies);
        try {
            result = mTrans.setPrintFile(mJob.getPrintFile(), connectlessInfo);
            if (result) {
                // Each copy is a full PrintLooper exchange. The loop stops at the first failed
                // copy or at a user cancel between copies.
                for (int i = 0; i < numCopies; ++i) {
                    result = PrintLooper();
                    if (!result || mJob.isUserCanceled()) {
                        break;
                    }

                    mJob.setTotalPrintedCopy(i + 1);
                    // For example, with 3 copies the progress after the second copy is 2 / 3,
                    // about 0.667, and after the last copy it is 1.0.
                    mJob.setJobProgress((float)mJob.getTotalPrintedCopy() / (float)mJob.getTotalPage());

                    mPrintCallback.onChangedJobStatus(mJob);
                }
            } else {
                // setPrintFile rejected the file, so the job fails as FileError without any copy
                // being tried.
                updateJobStatus(PrintJobStatus.Failed);
                updatePrinterStatus(DeviceStatus.FileError);
            }
        } catch (ICPException e) {
            Log.w(getClass().getSimpleName(), "[run]Exception. " + e.toString());
        } finally {
            mTrans.closeFile();
            mTrans.closeSocket();
            mJob.deleteTempFile();
        }

        mJob.setProcessingDevice(null);

        // A failed job keeps whatever printer status was last reported, such as Disconnected or an
        // error from the loop. A user cancel resets the printer to Idle.
        if (!result) {
            mIsCancelling = false;
            updateJobStatus(PrintJobStatus.Failed);
            mJob.setIsProcessing(false);
            return;
        } else if (mJob.isUserCanceled()) {
            Log.w(getClass().getSimpleName(), "[printJobStart]sendCancelPrint.");
            mIsCancelling = false;
            updateJobStatus(PrintJobStatus.Canceled);
            updatePrinterStatus(DeviceStatus.Idle);
            mJob.setIsProcessing(false);
            return;
        } else {
            // On success, the status is set and the callback is called directly, so the final
            // progress is always delivered, even if the status value was already Succeeded.
            mJob.setStatus(PrintJobStatus.Succeeded);
            updatePrinterStatus(DeviceStatus.Idle);
            mPrintCallback.onChangedJobStatus(mJob);
        }

        mJob.setIsProcessing(false);
    }

    // Resolve printer IP
    private String resolveMacToIpAddress() {
        // Asks the discovery module, broadcasting on the current Wi-Fi network, for the printer
        // with this MAC. It returns its IP address, or null when none answers. It needs mContext,
        // which print() sets.
        IpResolver resolver = new IpResolver()
                .addTarget(getPrinterMacAddress())
                .addModule(new CanonPrinterDiscovery(Util.getWifiBroadcastAddress(mContext))
                );
        Printer printer = resolver.resolve();
        if (printer == null) {
            Log.w(getClass().getSimpleName(), "[resolveMacToIpAddress]printer is null");
            return null;
        }
        return printer.getIpAddress();
    }

    /**
     * Setters for the printer identity, which is otherwise only set by the constructor.
     */
    private void setPrinterIpAddress(String printerIpAddress) {
        mPrinterIpAddress = printerIpAddress;
    }
    private void setPrinterMacAddress(String macAddress) {mPrinterMacAddress = macAddress;}
    private void setPrinterName(String printerName) {
        mPrinterName = printerName;
    }

    /**
     * Returns false for a null context or callback. Otherwise it returns true unless startSearch
     * returns -1. The discovery object is shared by all callers and built once from the broadcast
     * address of the first context given.
     */
    public static boolean startDiscovery(Context context, final CanonDiscoveryCallback callback) {

        if (context == null || callback == null) {
            Log.w(CanonPrintDevice.class.getSimpleName(), "[startDiscovery]argument null");
            return  false;
        }

        if (mSearch == null) {
            mSearch = new CanonPrinterDiscovery(Util.getWifiBroadcastAddress(context));
        }

        return mSearch.startSearch(
                new SearchPrinter.Callback() {
                    @Override
                    public void onSearchResult(Printer printer) {
                        // Each result becomes a new device instance, so the same printer found
                        // twice gives two separate objects.
                        CanonPrintDevice canonDevice = new CanonPrintDevice(printer);
                        callback.onFoundPrinter(canonDevice);
                    }

                    @Override
                    public void onSearchComplete(int result) {
                        // A completion code of 0 counts as success; any other code reports
                        // failure.
                        if (result == 0) {
                            callback.onFinished(true);
                        } else {
                            callback.onFinished(false);
                        }
                    }
                }
        ) != -1;
    }

    /**
     * Returns false if discovery was never started. Otherwise it returns true only when stopSearch
     * returns 0.
     */
    public static boolean stopDiscovery() {

        if (mSearch == null) {
            return false;
        }

        return mSearch.stopSearch() == 0;
    }

    // Update job status and notify the callback
    private void updateJobStatus(PrintJobStatus status) {

        // Without a callback this is a no-op, so the job status is not changed either. Otherwise
        // the callback fires only when the status actually changes.
        if (mPrintCallback == null) {
            Log.w(getClass().getSimpleName(), "[updateJobStatus]PrintCallback is null");
            return;
        }

        if (mJob.getStatus() != status) {
            mJob.setStatus(status);
            mPrintCallback.onChangedJobStatus(mJob);
        }
    }

    //  Update Printer Paper/Ink Status
    private void updatePrinterInkPaperInfo(int tray_info, int ribbon_info) {

        // Maps the tray and ribbon codes from a status. Codes 1 to 4 become None, Card, L and
        // Post. Any other code is logged and becomes Unknown.
        CanonPrinterAccessoryInfo.PaperCassetteStatus paperCassetteStatus = null;
        CanonPrinterAccessoryInfo.InkCassetteStatus inkCassetteStatus = null;

        switch (tray_info) {
            case 1:
                paperCassetteStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.None;
                break;
            case 2:
                paperCassetteStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.Card;
                break;
            case 3:
                paperCassetteStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.L;
                break;
            case 4:
                paperCassetteStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.Post;
                break;
            default:
                Log.w(getClass().getSimpleName(), "[updatePrinterInkPaperInfo]invalid tray info");
                paperCassetteStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.Unknown;
                break;
        }

        switch (ribbon_info) {
            case 1:
                inkCassetteStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.None;
                break;
            case 2:
                inkCassetteStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.Card;
                break;
            case 3:
                inkCassetteStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.L;
                break;
            case 4:
                inkCassetteStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.Post;
                break;
            default:
                Log.w(getClass().getSimpleName(), "[updatePrinterInkPaperInfo]invalid ribbon info");
                inkCassetteStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.Unknown;
                break;
        }

        // Nothing is reported until getStatus has stored accessory info. After that, a change in
        // either cassette replaces the stored info and sends it with the last printer status.
        if ((mPrinterAccessoryInfo != null) &&
                ((mPrinterAccessoryInfo.getPaperCassetteStatus() != paperCassetteStatus) ||
                        (mPrinterAccessoryInfo.getInkCassetteStatus() != inkCassetteStatus))) {

            mPrinterAccessoryInfo = new CanonPrinterAccessoryInfo(inkCassetteStatus, paperCassetteStatus);
            CanonPrinterStatus printerStatus = new CanonPrinterStatus(mPrinterStatus, mPrinterAccessoryInfo);
            mPrintCallback.onChangedPrinterStatus(mJob, printerStatus);
        }
    }

    // Update printer status and notify the callback
    private void updatePrinterStatus(DeviceStatus deviceStatus) {

        // Notifies only when a callback and a job are set and the status differs from the last one
        // reported. The report carries the current accessory info, which is null until getStatus
        // has run.
        if (mPrintCallback == null) {
            Log.w(getClass().getSimpleName(), "[updatePrinterStatus]PrintCallback is null");
            return;
        }

        if ((mPrinterStatus != deviceStatus) && (mJob != null)) {
            mPrinterStatus = deviceStatus;
            Log.w(getClass().getSimpleName(), "[updatePrinterStatus]onChangePrinterStatus Call.");
            mPrintCallback.onChangedPrinterStatus(mJob, new CanonPrinterStatus(mPrinterStatus,mPrinterAccessoryInfo));
        }
    }

    /**
     * Update printer status from CPNPConnected
     * @param status status received from the printer
     * @return true : print continuing , false : abnormal
     */
    private boolean updateStatus(CPNPConnected status) {
        // Returns true for zero and for any code not listed, which lets PrintLooper keep
        // transferring data. Returns false for each listed nonzero code. For example, 130819 maps
        // to LowBatteryError and returns false, so the loop waits.
        boolean result = false;
        switch ((int) status.error) {
            case 0:
                result = true;
                break;
            case 16776964:
                break;
            case 16711940:
                break;
            case 16712198:
                break;
            case 261893:
                break;
            case 130819:
                break;
            case 65794:
                break;
            case 66050:
                break;
            case 66306:
                break;
            case 65795:
                break;
            case 66051:
                break;
            case 66307:
                break;
            case 65797:
                break;
            case 66053:
                break;
            case 66311:
                break;
            case 66049:
                break;
            case 65793:
                break;
            case 65799:
                break;
            default:
                result = true;
                break;
        }

        // Reporting happens on every call, whatever the result. Both update methods suppress
        // repeated values themselves.
        updatePrinterStatus(convertCpnpErrorCodeToDeviceStatus((int) status.error));
        updatePrinterInkPaperInfo(status.tray_info, status.ribbon_info);

        return result;
    }

    // Start of Job cancel
    public void cancel(CanonPrintJob job) {
        Log.w(getClass().getSimpleName(), "[cancel]Start");
        // The Canceling status is reported first, then the flag is set. The job argument is not
        // read: the job stored by print() is the one canceled. The worker thread then throws out
        // of the outer loop, or sends one cancel command from the inner loop.
        updateJobStatus(PrintJobStatus.Canceling);

        mIsCancelling = true;
        return;
    }

    // return hash value of MD5
    public String getDeviceHash(){
        // The hash input joins model name and MAC with an underscore. The result is 32 lowercase
        // hex characters, or null when MD5 is unavailable.
        String org = getPrinterName() + "_" + getPrinterMacAddress();
        StringBuilder sb = new StringBuilder();
        MessageDigest md;
        try{
            md = MessageDigest.getInstance("MD5");
        }catch(NoSuchAlgorithmException e){
            return null;
        }
        md.update(org.getBytes(Charset.defaultCharset()));

        // Masking with 0xff keeps negative bytes positive before formatting. For example, byte -1
        // becomes 255 and is printed as "ff", and byte 10 is printed as "0a" because of the
        // two-digit zero padding.
        for(byte b : md.digest())
            sb.append(String.format("%1$02x",b&0xff));
        return sb.toString();
    }

    public String getPrinterIpAddress() {
        return mPrinterIpAddress;
    }
    public String getPrinterMacAddress() {
        return mPrinterMacAddress;
    }
    public String getPrinterName() {
        return mPrinterName;
    }

    /**
     * Get Printer Status
     * @param callback Callback Function for complete
     * @return true:Success false:fail
     */
    public boolean getStatus(final CanonStatusCallback callback) {

        Log.w(getClass().getSimpleName(), "getStatus Start");

        // Returns false when the callback is null or a query is already running. Otherwise it
        // returns true at once and delivers the result on a new thread.
        if (callback == null) {
            Log.w("getStatus", "argument null");
            return false;
        }

        if (isGetStatusRunning) {
            return false;
        }

        isGetStatusRunning = true;

        (new Thread(new Runnable() {
            @Override
            public void run() {
                // A separate transport is used for each query, so it does not share state with the
                // print transport. It queries the IP stored at discovery, not a freshly resolved
                // one.
                CPNPTrans transff = new CPNPTrans();
                CPNPConnectless connectless = null;

                Log.w("CanonPrintDevice", "[getStatus]Thread run");

                CanonPrinterStatus printerStatus;
                DeviceStatus deviceStatus;
                CanonPrinterAccessoryInfo.InkCassetteStatus inkStatus;
                CanonPrinterAccessoryInfo.PaperCassetteStatus paperStatus;

                transff.getDeviceID(getPrinterIpAddress());

                connectless = transff.getConnectlessInfo(getPrinterIpAddress());
                // No reply is reported as Disconnected with both cassettes Unknown, rather than as
                // a failure of the call.
                if (connectless == null) {
                    deviceStatus = DeviceStatus.Disconnected;
                    inkStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.Unknown;
                    paperStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.Unknown;
                } else {
                    // 2 maps to Busy, 1 to Idle and 241 to GeneralError. Any other value maps to
                    // Unknown.
                    switch (connectless.printer_status) {
                        case 2:
                            deviceStatus = DeviceStatus.Busy;
                            break;
                        case 1:
                            deviceStatus = DeviceStatus.Idle;
                            break;
                        case 241:
                            deviceStatus = DeviceStatus.GeneralError;
                            break;
                        default:
                            deviceStatus = DeviceStatus.Unknown;
                            break;
                    }

                    // Unlike updatePrinterInkPaperInfo, 0 maps to Unknown here, and values outside
                    // 0 to 4 map to NotSupported. The same rule applies to the paper cassette
                    // below.
                    switch (connectless.equipped_ink_cartridge) {
                        case 1:
                            inkStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.None;
                            break;
                        case 2:
                            inkStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.Card;
                            break;
                        case 3:
                            inkStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.L;
                            break;
                        case 4:
                            inkStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.Post;
                            break;
                        case 0:
                            inkStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.Unknown;
                            break;
                        default:
                            inkStatus = CanonPrinterAccessoryInfo.InkCassetteStatus.NotSupported;
                            break;
                    }

                    switch (connectless.equipped) {
                        case 1:
                            paperStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.None;
                            break;
                        case 2:
                            paperStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.Card;
                            break;
                        case 3:
                            paperStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.L;
                            break;
                        case 4:
                            paperStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.Post;
                            break;
                        case 0:
                            paperStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.Unknown;
                            break;
                        default:
                            paperStatus = CanonPrinterAccessoryInfo.PaperCassetteStatus.NotSupported;
                            break;
                    }
                }

                // Storing the accessory info here is what later lets updatePrinterInkPaperInfo
                // report cassette changes during a print.
                mPrinterAccessoryInfo = new CanonPrinterAccessoryInfo(inkStatus, paperStatus);
                printerStatus = new CanonPrinterStatus(deviceStatus, mPrinterAccessoryInfo);

                callback.onGotStatus(printerStatus);

                // The flag is cleared only after the callback returns, so calling getStatus again
                // from inside the callback returns false.
                isGetStatusRunning = false;
            }
        })).start();
        return true;
    }

    /**
     * 印刷の実行
     * @param job Instance of printing Job
     * @return true:success false:fail
     */
    public boolean print(CanonPrintJob job, Context context, CanonPrintCallback callback) {
        Log.w(getClass().getSimpleName(), "[print]Start.");

        // A job that is finished, canceled by the user, already processing, or has no file URI is
        // refused. So is any call while this device is already running a print.
        if ((job == null)
                || (job.isFinished())
                || (job.isUserCanceled())
                || (job.getPrintFileUri() == null)) {
            Log.w(getClass().getSimpleName(), "[print]Invalid parameters.");
            return false;
        }
        if (job.getIsProcessing()) {
            Log.w(getClass().getSimpleName(), "[print]job is already processing");
            return false;
        }
        if (isPrintRunning) {
            Log.w(getClass().getSimpleName(), "[print]printer is already running");
            return false;
        }

        // The flag, callback, job and context are set before the thread starts, because
        // printJobStart reads these fields from the worker thread.
        isPrintRunning = true;
        mPrintCallback = callback;
        mJob = job;
        mContext= context;

        (new Thread(new Runnable() {
            @Override
            public void run() {
                Log.w("CanonPrintDevice", "[print]job.printJobStart exec.");
                printJobStart();

                isPrintRunning = false;
            }
        })).start();

        // True only means the job thread was started. Success or failure arrives through the
        // callback.
        return true;
    }

    @Override
    public String toString() {
        // Returns the model name, for example for display in a list of found printers.
        return getPrinterName();
    }
}
