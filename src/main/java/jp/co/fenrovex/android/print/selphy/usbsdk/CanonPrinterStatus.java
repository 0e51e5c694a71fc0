package jp.co.fenrovex.android.print.selphy.usbsdk;

import java.util.Objects;

/*[ CanonPrinterStatus ]************************************************************************************************************************/
/**
 * Class to define printer status information.
 * 
 * This class contains information on the printer status notified via the callback function of CanonStatusCallback.
 */
public final class CanonPrinterStatus {
    private CanonPrinterAccessoryInfo mAccessoryInfo;
    private CanonPrintDevice.DeviceStatus mDeviceStatus;
    private CanonPrintDevice.DeviceStatus mErrorStatus;

    /**
     * Accessory info is null with this constructor.
     */
    public CanonPrinterStatus(CanonPrintDevice.DeviceStatus status, CanonPrintDevice.DeviceStatus errorStatus) {
        this(status, errorStatus, null);
    }

    public CanonPrinterStatus(CanonPrintDevice.DeviceStatus status, CanonPrintDevice.DeviceStatus errorStatus,
            CanonPrinterAccessoryInfo accessoryInfo) {
        mDeviceStatus = status;
        mErrorStatus = errorStatus;
        mAccessoryInfo = accessoryInfo;
    }
    
    /**
     * Equality looks only at console status. Two statuses that differ only in error status or
     * accessory info are equal, so DeduplicatingStatusCallback does not forward such a change.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CanonPrinterStatus)) {
            return false;
        }

        CanonPrinterStatus otherStatus = (CanonPrinterStatus) other;
        // Only the console status is compared.
        if (otherStatus.mDeviceStatus == this.mDeviceStatus) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get status of printer ink ribbon/paper cassette and battery
     *
     * @return Status of printer ink ribbon/paper cassette and battery
     */
    public CanonPrinterAccessoryInfo getAccessoryInfo() {
        return mAccessoryInfo;
    }

    /**
     * Get error status of printer
     *
     * @return Error status of printer
     */
    public CanonPrintDevice.DeviceStatus getErrorStatus() {
        return mErrorStatus;
    }
    
    /**
     * Get console status of printer
     *
     * @return Console status of printer
     */
    public CanonPrintDevice.DeviceStatus getStatus() {
        return mDeviceStatus;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return Objects.hash(mDeviceStatus);
    }

}
