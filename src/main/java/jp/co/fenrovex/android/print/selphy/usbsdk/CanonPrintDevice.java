/*
 * Wraps one USB-attached photo printer. createInstance checks a UsbDevice, stores its fingerprint,
 * serial and product name in a PrinterInfo, and calls prepare if USB permission is already held.
 * prepare reads a device info string over a control transfer and marks the device ready. print and
 * getStatus then post messages 5 and 3 to a PrintJobHandler on the main looper. mIsProcessing
 * allows only one print at a time and mDoGetStatus only one status query; the static helpers let
 * other SDK classes clear these flags, reach the current task, map error codes and build print
 * settings.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

import unnamed.IconCache4;
import unnamed.ThreadUtils;
import unnamed.UsbTransport;
import unnamed.ParamBlock;
import unnamed.PrinterInfo;
import unnamed.PrintJobState;
import unnamed.ProcessingState;
import unnamed.TaskHolder;
import unnamed.UsbPrinter;

@SuppressWarnings({"WeakerAccess"})
public final class CanonPrintDevice {
    // Guards only mIsProcessing, in lock and unlock.
    private final Object mPrintLock = new Object();
    PrinterInfo mPrinter;
    private Context mContext;
    private CanonPrintCallback mPrintCallback;
    // True from a successful lock() until unlock() runs through e().
    private boolean mIsProcessing;
    // Set by getStatus and cleared only through d(); while true, later status queries are refused.
    private boolean mDoGetStatus;
    // New for each accepted print, cleared through c(); cancel sets stop flags on it.
    private PrintJobState mProcessingTask;
    // Set by prepare or setReady; print refuses to run while this is false.
    private boolean mIsReady;

    public CanonPrintDevice(Context context, PrinterInfo device) {
        mContext = context;
        mPrinter = device;
        mIsProcessing = false;
        mDoGetStatus = false;
    }

    // These static helpers, a to g, expose private state and helpers to other SDK classes; the
    // named wrappers further down forward to them.
    public static CanonPrintCallback a(CanonPrintDevice device) {
        return device.mPrintCallback;
    }

    public static PrintJobState b(CanonPrintDevice device) {
        return device.mProcessingTask;
    }

    public static void c(CanonPrintDevice device) {
        device.mProcessingTask = null;
    }

    // Maps a numeric printer error code to a DeviceStatus through nested switches. For example, 12
    // gives InkJamError, 61444 gives UsbCommunicationError, and 100 misses every case and gives
    // PrinterError. Both 3 and 61445 map to NoTrayError.
    private static DeviceStatus convertErrorStatus(int errorStatus) {
        switch (errorStatus) {
            case 10:
                return DeviceStatus.DifferentTrayAndInkCassetteError;
            case 11:
                return DeviceStatus.PaperJamError;
            case 12:
                return DeviceStatus.InkJamError;
            case 13:
                return DeviceStatus.InkAbnormalError;
            case 14:
                return DeviceStatus.UnknownInkCassetteError;
            case 15:
                return DeviceStatus.UnknownTrayError;
            case 16:
                return DeviceStatus.CmdError;
            default:
                switch (errorStatus) {
                    case 61443:
                        return DeviceStatus.FileError;
                    case 61444:
                        return DeviceStatus.UsbCommunicationError;
                    case 61445:
                        return DeviceStatus.NoTrayError;
                    default:
                        switch (errorStatus) {
                            case 0:
                                return DeviceStatus.NoError;
                            case 1:
                                return DeviceStatus.LowBatteryError;
                            case 2:
                                return DeviceStatus.PaperEndError;
                            case 3:
                                return DeviceStatus.NoTrayError;
                            case 4:
                                return DeviceStatus.DifferentTrayError;
                            case 5:
                                return DeviceStatus.PaperAbnormalError;
                            case 6:
                                return DeviceStatus.InkEndError;
                            case 7:
                                return DeviceStatus.NoInkCassetteError;
                            case 8:
                                return DeviceStatus.DifferentInkCassetteError;
                            case 9:
                                return DeviceStatus.NoTrayAndInkCassetteError;
                            default:
                                return DeviceStatus.PrinterError;
                        }
                }
        }
    }

    // Returns null for a null context or device, a device the Canon check rejects, or one with no
    // fingerprint; otherwise it always returns a device, ready or not.
    public static CanonPrintDevice createInstance(Context context, UsbDevice usbDevice) {
        if (context == null || usbDevice == null ||
                !IconCache4.isCanonPrinter(usbDevice)) {
            return null;
        }
        String deviceHash = IconCache4.fingerprintOf(usbDevice);
        if (deviceHash == null)
            return null;

        PrinterInfo pi = new PrinterInfo();
        pi.context = null;
        pi.deviceHash = deviceHash;
        pi.serialNumber = usbDevice.getSerialNumber();
        pi.productName = usbDevice.getProductName();
        // Serial is upper-cased with the default locale, so later reads see the stored, converted
        // form.
        if (pi.serialNumber != null)
            pi.serialNumber = pi.serialNumber.toUpperCase(Locale.getDefault());

        pi.context = context;

        CanonPrintDevice printer =
                new CanonPrintDevice(context, pi);

        // Prepares only when permission is already held; otherwise the device stays not ready
        // until prepare is called again.
        if (CanonUsbManager.hasPermission(context, printer))
            printer.prepare();

        return printer;
    }

    // Builds print parameters: count comes from the job's Copies setting, and mode and offset come
    // from the printer's reply. Mode is 15 when the device is not found or gives no reply.
    // Otherwise the high nibble of reply byte 6 picks mode 0x10, 0x20 or 0x30, and any other
    // nibble gives 0; for example 0x2F keeps 0x20 and 0x40 gives 0. Bytes 2, 3 and 6 are read, so
    // the reply must be at least 7 bytes long.
    private static ParamBlock createPrintSettings(CanonPrintJob printJob,
                                                   PrinterInfo printer) {
        ParamBlock settings = new ParamBlock();
        settings.count = 1;
        settings.mode = 16;
        settings.offset = 0;
        int copies = printJob.getPrintConfiguration(CanonPrintJob.Configuration.Copies);
        settings.count = copies;

        String fingerprint = printer.deviceHash;
        UsbTransport transport =
                new UsbTransport(printer.context);
        if (transport.findDeviceByFingerprint(fingerprint) < 0) {
            settings.mode = 15;
        } else {
            // The first read's data is discarded; only the read taken after the one-second pause
            // is parsed.
            transport.bulkRead();

            ThreadUtils.sleep(1000);

            byte[] responseData = transport.bulkRead();

            if (responseData == null) {
                settings.mode = 15;
            } else {
                switch (responseData[6] & 0xF0) {
                    case 0x10:
                        settings.mode = (byte) 0x10;
                        break;
                    case 0x20:
                        settings.mode = (byte) 0x20;
                        break;
                    case 0x30:
                        settings.mode = (byte) 0x30;
                        break;
                    default:
                        settings.mode = 0;
                        break;
                }

                // offset from status bytes 3 and 2 (byte 2 is the low byte)
                byte[] bytesOffset = new byte[4];
                // Byte 3 becomes the high byte and byte 2 the low byte of a big-endian int, giving
                // 0 to 65535. For example, byte3 0x01 and byte2 0x20 give 0x0120 = 288.
                bytesOffset[0] = 0;
                bytesOffset[1] = 0;
                bytesOffset[2] = responseData[3];
                bytesOffset[3] = responseData[2];
                settings.offset = ByteBuffer.wrap(bytesOffset).getInt();

                // Drops the transport's secondary reference under its own lock, as prepare also
                // does.
                synchronized (transport) {
                    transport.secondary = null;
                }
                return settings;
            }
        }

        return settings;
    }

    public static void d(CanonPrintDevice device) {
        device.setDoGetStatus(false);
    }

    public static void e(CanonPrintDevice device) {
        device.unlock();
    }

    public static DeviceStatus f(int errorStatus) {
        return convertErrorStatus(errorStatus);
    }

    public static ParamBlock g(CanonPrintJob printJob,
                               PrinterInfo printer) {
        return createPrintSettings(printJob, printer);
    }

    // The names the SDK's handler, runner and status thread call a to g by.
    static CanonPrintCallback getPrintCallback(CanonPrintDevice device) {
        return a(device);
    }

    static PrintJobState getProcessingTask(CanonPrintDevice device) {
        return b(device);
    }

    static void clearProcessingTask(CanonPrintDevice device) {
        c(device);
    }

    static void clearDoGetStatus(CanonPrintDevice device) {
        d(device);
    }

    static void unlockDevice(CanonPrintDevice device) {
        e(device);
    }

    static DeviceStatus toErrorStatus(int errorStatus) {
        return f(errorStatus);
    }

    // Casts to PrinterInfo, so passing any other UsbPrinter throws ClassCastException.
    static ParamBlock buildPrintSettings(CanonPrintJob printJob, UsbPrinter printer) {
        return g(printJob, (PrinterInfo) printer);
    }

    // Test-and-set under mPrintLock: only the caller that flips false to true gets true, so a
    // second print during a running one is refused.
    private boolean lock() {
        boolean isLocked = false;
        synchronized (mPrintLock) {
            if (!mIsProcessing) {
                mIsProcessing = true;
                isLocked = true;
            }
        }
        return isLocked;
    }

    private void setDoGetStatus(boolean doGetStatus) {
        mDoGetStatus = doGetStatus;
    }

    private void unlock() {
        synchronized (mPrintLock) {
            mIsProcessing = false;
        }
    }

    // Marks the job Canceling and sets the stop and cancel flags on the current task and its
    // processing state. It then notifies the callback at once, on the caller's thread; the flags
    // only ask the running work to stop.
    public void cancel(CanonPrintJob printJob) {
        if (printJob == null) {
            return;
        }

        printJob.setStatus(CanonPrintJob.PrintJobStatus.Canceling);

        if (mProcessingTask != null) {
            mProcessingTask.cancelRequested = true;
            TaskHolder task = mProcessingTask.holder;
            if (task != null) {
                ProcessingState cmd = (ProcessingState) task.state;
                if (cmd != null) {
                    cmd.stopRequested = true;
                    cmd.cancelRequested = true;
                }
            }
        }

        if (mPrintCallback != null)
            mPrintCallback.onChangedJobStatus(printJob);
    }

    // Devices are equal by device hash; a null hash on either side makes them unequal unless both
    // are the same object.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || CanonPrintDevice.class != obj.getClass()) return false;

        CanonPrintDevice comp = (CanonPrintDevice) obj;
        if (getDeviceHash() == null || comp.getDeviceHash() == null) return false;
        return Objects.equals(getDeviceHash(), comp.getDeviceHash());
    }

    public Context getContext() {
        return mContext;
    }

    public String getDeviceHash() {
        return mPrinter.deviceHash;
    }

    public PrinterInfo getPrinter() {
        return mPrinter;
    }

    // Returns an empty string rather than null when there is no printer or product name; toString
    // relies on this.
    public String getPrinterName() {
        if (mPrinter == null) return "";
        return mPrinter.productName != null ? mPrinter.productName : "";
    }

    // Encodes the serial with PrinterInfo's charset and decodes it as US-ASCII, so non-ASCII bytes
    // become replacement characters. US-ASCII is a standard Java charset, so the catch is not
    // reached in practice.
    public String getSerialNumber() {
        if (mPrinter == null || mPrinter.serialNumber == null) return "";
        byte[] sn = mPrinter.serialNumber.getBytes(PrinterInfo.SERIAL_CHARSET);

        try {
            return new String(sn, "US-ASCII");
        } catch (UnsupportedEncodingException ignored) {
        }

        return "";
    }

    // Returns false for a null callback or while an earlier query is still pending. Otherwise it
    // flags the query and posts message 3 to the main looper. A true result means the query is
    // queued, not answered.
    public boolean getStatus(CanonStatusCallback statusCallback) {
        if (statusCallback == null) return false;
        if (mDoGetStatus) return false;
        mDoGetStatus = true;

        Handler handler = new PrintJobHandler(Looper.getMainLooper(), this);
        android.os.Message msg = handler.obtainMessage(3, statusCallback);
        handler.sendMessage(msg);

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same device hash that equals compares, so equal devices share a hash code.
        return Objects.hash(getDeviceHash());
    }

    public boolean isReadyDevice() {
        return mIsReady;
    }

    // Synchronized and idempotent: a ready device returns true at once, and device info read
    // earlier is reused. That way, after setReady(false), a call only marks the device ready
    // again.
    public boolean prepare() {
        synchronized (this) {
            if (isReadyDevice())
                return true;

            if (mPrinter.deviceInfo == null) {
                String deviceInfo = null;
                if (mContext != null) {
                    UsbTransport transport = new UsbTransport(mContext);
                    if (transport.findDeviceByFingerprint(mPrinter.deviceHash) >= 0) {
                        byte[] buffer = new byte[1024];
                        // Reads up to 1024 bytes by control transfer; a negative length means
                        // failure and leaves deviceInfo null.
                        int length = transport.controlRead(buffer, 161, 0, 1024);
                        synchronized (transport) {
                            transport.secondary = null;
                        }
                        if (length >= 0) {
                            // A zero-length reply gives an empty but non-null string, which still
                            // counts as success.
                            deviceInfo = new String(buffer, 0, length, Charset.defaultCharset());
                        }
                    }
                }
                if (deviceInfo == null) {
                    // Fails with no context, when the device is not found, or when the read fails;
                    // the device stays not ready.
                    return false;
                }
                mPrinter.deviceInfo = deviceInfo;
            }

            setReady(true);
            return true;
        }
    }

    // Refuses a null job, a device that is not ready, and a job that is finished, user-canceled or
    // has no print file. These checks run before lock(), so a refusal here never holds the lock.
    public boolean print(CanonPrintJob printJob, CanonPrintCallback callback) {
        if (printJob == null || !isReadyDevice() ||
                printJob.isFinished() || printJob.isUserCanceled() ||
                printJob.getPrintFile() == null) {
            return false;
        }

        if (!lock()) return false;

        // Replaces any earlier callback; the handler reaches it through a().
        mPrintCallback = callback;

        mProcessingTask = new PrintJobState(getContext());
        Handler handler = new PrintJobHandler(Looper.getMainLooper(), this);
        android.os.Message msg = handler.obtainMessage(5, printJob);
        // Message 5 carries the job to the main-looper handler; true means queued, and the lock
        // stays held until e() releases it.
        handler.sendMessage(msg);

        return true;
    }

    public void setReady(boolean isReady) {
        mIsReady = isReady;
    }

    @Override
    public String toString() {
        return getPrinterName();
    }

    // Device states. convertErrorStatus produces only the values from LowBatteryError and NoError
    // onward; Idle through OP_Print, ROMError and Unknown are never returned by it.
    public enum DeviceStatus {
        Idle,
        Printing,

        Init,
        Paperfeed,
        Y_Print,
        M_Print,
        C_Print,
        OP_Print,

        ROMError,
        Unknown,
        LowBatteryError,

        NoError,
        PaperEndError,
        NoTrayError,
        DifferentTrayError,
        PaperAbnormalError,
        InkEndError,
        NoInkCassetteError,
        DifferentInkCassetteError,
        NoTrayAndInkCassetteError,
        DifferentTrayAndInkCassetteError,
        PaperJamError,
        InkJamError,
        InkAbnormalError,
        UnknownInkCassetteError,
        UnknownTrayError,
        CmdError,
        PrinterError,
        FileError,
        UsbCommunicationError,
    }
}
