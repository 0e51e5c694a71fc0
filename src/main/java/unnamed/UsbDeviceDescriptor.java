/*
 * A value for a USB device's vendor ID, product ID, device class and interface list, compared
 * field by field.
 */
package unnamed;

import java.util.List;

/**
 * Describes a USB device.
 */
public final class UsbDeviceDescriptor {

    public final int vendorId;

    public final int productId;

    /**
     * The class code for the device as a whole, not for an interface; the
     * interface classes are exposed via [interfaces].
     */
    public final int deviceClass;

    /**
     * Must not be null, because equals and hashCode call methods on it.
     */
    public final List interfaces;

    public UsbDeviceDescriptor(int vendorId, int productId, int deviceClass, List interfaces) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.deviceClass = deviceClass;
        this.interfaces = interfaces;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise all four fields must match, and the lists
        // are compared with List.equals.
        if (this != other) {
            if (!(other instanceof UsbDeviceDescriptor)) {
                return false;
            }
            UsbDeviceDescriptor usbDeviceDescriptor = (UsbDeviceDescriptor) other;
            if (vendorId != usbDeviceDescriptor.vendorId || productId != usbDeviceDescriptor.productId || deviceClass != usbDeviceDescriptor.deviceClass || !interfaces.equals(usbDeviceDescriptor.interfaces)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal descriptors hash alike; the three ints are
        // folded through az1.a with 31, and the list hash is added last.
        return interfaces.hashCode() + az1.a(deviceClass, az1.a(productId, Integer.hashCode(vendorId) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return v80.o(vendorId, "UsbDeviceDescriptor(vendorId=", productId, ", productId=", ", deviceClass=").append(deviceClass) + ", interfaces=" + interfaces + ")";
    }
}
