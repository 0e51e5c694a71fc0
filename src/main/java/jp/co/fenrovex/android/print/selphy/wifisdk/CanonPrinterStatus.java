/*
 * Immutable holder set once in the constructor; the getters return the stored references as given,
 * and neither argument is checked for null.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk;

/**
 * Printer status handed to CanonStatusCallback and CanonPrintCallback: the device state and the
 * ink and paper cassettes (accessory info may be null before the first status query).
 */
public final class CanonPrinterStatus {
    private final CanonPrintDevice.DeviceStatus mDeviceStatus;
    private final CanonPrinterAccessoryInfo mAccessoryInfo;

    public CanonPrinterStatus(CanonPrintDevice.DeviceStatus status, CanonPrinterAccessoryInfo accessoryInfo) {
        mDeviceStatus = status;
        mAccessoryInfo = accessoryInfo;
    }

    public CanonPrintDevice.DeviceStatus getStatus() {
        return mDeviceStatus;
    }

    /**
     * Returns null when the object was built without accessory info.
     */
    public CanonPrinterAccessoryInfo getAccessoryInfo() {
        return mAccessoryInfo;
    }
}
