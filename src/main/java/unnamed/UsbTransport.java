/*
 * Moves bytes to and from one selected SELPHY. findDeviceByFingerprint picks the device once.
 * After that, bulkWrite, bulkRead and controlRead each open the device, claim the printer
 * interface, transfer, then release and close it before returning. Each transfer holds the
 * instance monitor and also the static USB_LOCK, so transfers of different transports do not
 * overlap. secondary is the only state the calls share, and the printer interface is looked up
 * again on every call.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/**
 * The SDK's USB link to one SELPHY: it selects the printer by its device hash, then each transfer
 * opens the device, claims its printer interface (class 7, subclass 1), moves the data over the
 * bulk or control pipe and closes it again. Transfers of all links take turns on one lock.
 */
public final class UsbTransport {
    /**
     * Static, so the lock spans every UsbTransport; the synchronized methods alone only keep calls
     * on one instance apart.
     */
    static final Object USB_LOCK = new Object();

    public final Context context;
    /** The selected printer's UsbDevice; null until a device is selected. */
    public UsbDevice secondary;

    public UsbTransport(Context context) {
        this.context = context;
    }

    /**
     * Selects the attached SELPHY whose device hash is deviceHash: 0 when selected, -1 when a
     * device is already selected, -2 when the hash names a device this SDK does not drive, -3 when
     * no attached device has it.
     */
    public synchronized int findDeviceByFingerprint(String deviceHash) {
        // The selection is made once: any later call returns -1, even with a different hash.
        if (secondary != null) {
            return -1;
        }
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // A missing USB service is reported like an absent device, as -3.
        if (usbManager == null) {
            return -3;
        }
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            // The first attached device whose fingerprint equals the hash decides. If it is not a
            // Canon printer, the search stops there with -2.
            if (deviceHash.equals(IconCache4.fingerprintOf(device))) {
                if (!IconCache4.isCanonPrinter(device)) {
                    return -2;
                }
                secondary = device;
                return 0;
            }
        }
        return -3;
    }

    public int open(String deviceHash) {
        return findDeviceByFingerprint(deviceHash);
    }

    /**
     * Writes length bytes of data from offset to the bulk OUT pipe, one packet at a time with a
     * 100 ms timeout each and 500 ms in all; returns the count written (short when the time ran
     * out), or -1 when the pipe could not be opened.
     */
    public synchronized int bulkWrite(byte[] data, int offset, int length) {
        // A negative offset or length is refused before the device is touched. A zero length
        // claims the interface, writes nothing and returns 0.
        if (offset < 0 || length < 0) {
            return -1;
        }
        synchronized (USB_LOCK) {
            UsbInterface usbInterface = printerInterface();
            UsbEndpoint endpoint = endpoint(usbInterface, UsbConstants.USB_DIR_OUT);
            // Without a bulk OUT endpoint the device is not opened, and the call returns -1 just
            // as a failed claim does.
            UsbDeviceConnection connection = endpoint == null ? null : claim(usbInterface);
            if (connection == null) {
                return -1;
            }
            UsbDeadline deadline = new UsbDeadline(500);
            int written = 0;
            // Each pass sends at most one packet, so 1000 bytes with a 512-byte max packet go as
            // 512 then 488. The loop stops when everything is written or 500 ms have passed since
            // the start. A pass that starts in time can still run for its own 100 ms timeout.
            while (written < length && deadline.startTime + deadline.timeout >= System.currentTimeMillis()) {
                int transferred = connection.bulkTransfer(endpoint, data, offset + written,
                        Math.min(endpoint.getMaxPacketSize(), length - written), 100);
                // A negative result adds nothing, waits 100 ms and retries the same bytes; a
                // result of 0 loops again at once.
                if (transferred >= 0) {
                    written += transferred;
                } else {
                    ThreadUtils.sleep(100);
                }
            }
            // The interface is released and the connection closed whether or not every byte went
            // out.
            connection.releaseInterface(usbInterface);
            connection.close();
            return written;
        }
    }

    /**
     * Reads what the bulk IN pipe has (16 KB transfers with a 100 ms timeout, until a short one);
     * null when the pipe could not be opened.
     */
    public synchronized byte[] bulkRead() {
        synchronized (USB_LOCK) {
            UsbInterface usbInterface = printerInterface();
            UsbEndpoint endpoint = endpoint(usbInterface, UsbConstants.USB_DIR_IN);
            UsbDeviceConnection connection = endpoint == null ? null : claim(usbInterface);
            if (connection == null) {
                return null;
            }
            // Starts empty, so a pipe that opens but has nothing to read gives an empty array,
            // unlike the null for a pipe that could not be opened.
            byte[] collected = new byte[0];
            byte[] buffer = new byte[16384];
            int read;
            do {
                // This overload fills buffer from its start, so each transfer's bytes are appended
                // to collected before the next transfer overwrites them.
                read = connection.bulkTransfer(endpoint, buffer, buffer.length, 100);
                if (read > 0) {
                    byte[] joined = new byte[collected.length + read];
                    System.arraycopy(collected, 0, joined, 0, collected.length);
                    System.arraycopy(buffer, 0, joined, collected.length, read);
                    collected = joined;
                }
            } while (read == buffer.length);
            connection.releaseInterface(usbInterface);
            connection.close();
            return collected;
        }
    }

    public byte[] read() {
        return bulkRead();
    }

    /**
     * One control transfer on the printer interface (value 0, the interface number as index,
     * 500 ms); its result, or -1 when the device could not be opened.
     */
    public synchronized int controlRead(byte[] buffer, int requestType, int request, int length) {
        synchronized (USB_LOCK) {
            UsbInterface usbInterface = printerInterface();
            // Needs only the interface, not a bulk endpoint; without a printer interface nothing
            // is opened.
            UsbDeviceConnection connection = usbInterface == null ? null : claim(usbInterface);
            if (connection == null) {
                return -1;
            }
            // Returns controlTransfer's value: the number of bytes moved, or a negative number
            // when the transfer fails.
            int result = connection.controlTransfer(requestType, request, 0, usbInterface.getId(), buffer, length, 500);
            connection.releaseInterface(usbInterface);
            connection.close();
            return result;
        }
    }

    private UsbInterface printerInterface() {
        UsbDevice device = secondary;
        // A negative index means the device has no printer interface, and every transfer then ends
        // early.
        int index = IconCache4.findPrinterInterface(device);
        return index < 0 ? null : device.getInterface(index);
    }

    private static UsbEndpoint endpoint(UsbInterface usbInterface, int direction) {
        if (usbInterface == null) {
            return null;
        }
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint candidate = usbInterface.getEndpoint(i);
            // Only bulk endpoints count. The first one in the wanted direction is used, and
            // interrupt endpoints are skipped.
            if (candidate.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && candidate.getDirection() == direction) {
                return candidate;
            }
        }
        return null;
    }

    /** Opens the selected device and claims the interface; null (closed again) when either fails. */
    private UsbDeviceConnection claim(UsbInterface usbInterface) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        UsbDeviceConnection connection = usbManager == null ? null : usbManager.openDevice(secondary);
        if (connection == null) {
            return null;
        }
        // Passing true lets Android disconnect a kernel driver holding the interface. When the
        // claim still fails, the connection is closed rather than left open.
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close();
            return null;
        }
        return connection;
    }
}
