/*
 * Runs one status query for a print device on a worker thread and hands the result to the given
 * status callback. It opens a USB transport by the printer's device hash, retrying for up to two
 * seconds, then discards one read, pauses a second and decodes the next read. A failed open or
 * empty read is reported as a USB communication error with unknown accessories.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

import android.content.Context;
import android.os.Looper;

import java.nio.ByteBuffer;

import unnamed.UsbDeadline;
import unnamed.Preconditions;
import unnamed.RawPrinterStatus;
import unnamed.ThreadUtils;
import unnamed.UsbPrinter;
import unnamed.UsbTransport;
import unnamed.Preconditions3;

public final class StatusPollingThread extends Thread {
    public final PrintJobHandler owner;
    public final CanonPrintDevice printDevice;
    public final CanonStatusCallback statusCallback;

    public StatusPollingThread(PrintJobHandler owner, CanonPrintDevice printDevice, CanonStatusCallback statusCallback) {
        this.owner = owner;
        this.printDevice = printDevice;
        this.statusCallback = statusCallback;
    }

    @Override
    public final void run() {
        UsbPrinter printer = this.printDevice.getPrinter();
        // Catches run() being called directly on the main thread rather than through start(),
        // where the blocking reads and sleep would stall the UI.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Preconditions3.throwIllegalState("This method must not be called on the main thread");
            return;
        }

        Context context = printer.context;
        String deviceName = printer.deviceHash;
        UsbTransport transport = new UsbTransport(context);

        // Retry opening the device for up to 2 seconds
        UsbDeadline deadline = new UsbDeadline(2000);
        int openResult;
        // Only a result of -1 is retried, with no pause between tries; any other failure ends the
        // loop at once, and one open is always attempted.
        do {
            openResult = transport.open(deviceName);
        } while (openResult == -1 && deadline.startTime + deadline.timeout >= System.currentTimeMillis());

        RawPrinterStatus rawStatus = null;
        if (openResult == 0) {
            // The first response is discarded; the status is read again after a pause
            transport.read();
            ThreadUtils.sleep(1000);
            byte[] response = transport.read();
            if (response != null) {
                // Bytes 0 and 1 form the console status as a little-endian 16-bit value, so a
                // response starting 0x10, 0x00 gives 16, which maps to C_Print below. The response
                // must hold at least eight bytes.
                int consoleStatus = ByteBuffer.wrap(new byte[]{0, 0, response[1], response[0]}).getInt();
                // Bytes 2 and 3 give the error code the same way.
                int errorCode = ByteBuffer.wrap(new byte[]{0, 0, response[3], response[2]}).getInt();
                byte cassettes = response[6];
                byte power = (byte) (response[7] & 3);
                // The low nibble of byte 6 is the ink code and the high nibble stays in place as
                // the paper code, so 0x21 gives ink 0x1 (Post) and paper 0x20 (L). Power keeps
                // only the low two bits of byte 7.
                rawStatus = new RawPrinterStatus(consoleStatus, errorCode, power,
                        (byte) (cassettes & 0xf), (byte) (cassettes & 0xf0));
            }
            synchronized (transport) {
                transport.secondary = null;
            }
        }

        CanonStatusCallback callback = this.statusCallback;
        if (callback != null) {
            if (rawStatus == null) {
                // 15 matches no power code and is the unknown code for ink and paper, so all three
                // become Unknown.
                CanonPrinterAccessoryInfo info = new CanonPrinterAccessoryInfo((byte) 15, (byte) 15, (byte) 15);
                callback.onGotStatus(new CanonPrinterStatus(CanonPrintDevice.DeviceStatus.UsbCommunicationError,
                        CanonPrintDevice.DeviceStatus.Unknown, info));
            } else {
                int consoleStatus = rawStatus.consoleStatus;
                int errorCode = rawStatus.errorCode;
                CanonPrinterAccessoryInfo info = new CanonPrinterAccessoryInfo(rawStatus.power,
                        rawStatus.inkCassette, rawStatus.paperCassette);
                CanonPrintDevice.DeviceStatus errorStatus = CanonPrintDevice.toErrorStatus(errorCode);
                CanonPrintDevice.DeviceStatus deviceStatus;
                // Non-zero states are single bits; a combined or unlisted value such as 3 falls to
                // ROMError.
                switch (consoleStatus) {
                    case 0:
                        deviceStatus = CanonPrintDevice.DeviceStatus.Init;
                        break;
                    case 1:
                        deviceStatus = CanonPrintDevice.DeviceStatus.Idle;
                        break;
                    case 2:
                        deviceStatus = CanonPrintDevice.DeviceStatus.Paperfeed;
                        break;
                    case 4:
                        deviceStatus = CanonPrintDevice.DeviceStatus.Y_Print;
                        break;
                    case 8:
                        deviceStatus = CanonPrintDevice.DeviceStatus.M_Print;
                        break;
                    case 16:
                        deviceStatus = CanonPrintDevice.DeviceStatus.C_Print;
                        break;
                    case 32:
                        deviceStatus = CanonPrintDevice.DeviceStatus.OP_Print;
                        break;
                    default:
                        deviceStatus = CanonPrintDevice.DeviceStatus.ROMError;
                        break;
                }
                callback.onGotStatus(new CanonPrinterStatus(deviceStatus, errorStatus, info));
            }
        }

        // Reached whether or not the read succeeded, and even with no callback.
        CanonPrintDevice.clearDoGetStatus(this.printDevice);
    }

}
