/*
 * Immutable record of one attached USB camera: the Android UsbDevice, an optional name, and flags
 * for being a DSLR and for holding USB permission. equals and hashCode use all four fields, so the
 * same device seen before and after permission is granted yields two unequal records.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

public final class ExternalCameraInfo {

    public final UsbDevice device;
    public final String name;
    public final boolean isDslr;
    public final boolean hasPermission;

    public ExternalCameraInfo(UsbDevice device, String name, boolean isDslr, boolean hasPermission) {
        this.device = device;
        this.name = name;
        this.isDslr = isDslr;
        this.hasPermission = hasPermission;
    }

    public String toString() {
        return "ExternalCameraInfo(device=" + device + ", name=" + name
                + ", isDslr=" + isDslr + ", hasPermission=" + hasPermission + ")";
    }

    @Override
    public int hashCode() {
        // device must be non-null here and in equals; only name is allowed to be null.
        int result = device.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + Boolean.hashCode(isDslr);
        result = 31 * result + Boolean.hashCode(hasPermission);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExternalCameraInfo)) return false;
        ExternalCameraInfo o = (ExternalCameraInfo) other;
        if (!device.equals(o.device)) return false;
        if (!ObjectsUtil.areEqual(name, o.name)) return false;
        if (isDslr != o.isDslr) return false;
        if (hasPermission != o.hasPermission) return false;
        return true;
    }
}
