/*
 * Groups three separate helpers. The first lazily builds a filled admin-panel vector icon and
 * caches it in a static field. The second maps the currently selected hash algorithm to its name.
 * The third turns a UsbDevice into a descriptor holding vendor, product and device class, plus the
 * class, subclass and protocol of each interface it can read.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

public abstract class UsbDeviceUtils {
    /**
     * Null until the first getAdminPanelSettings call stores the built icon; later calls return
     * that same instance.
     */
    public static TextStyle cachedIcon;

    public static final TextStyle getAdminPanelSettings() {
        TextStyle cached = cachedIcon;
        if (cached != null) {
            return cached;
        } else {
            // All four size values are 24, so the path coordinates below lie in a 24-unit square.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AdminPanelSettings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long color = ColorValues.iconColor;
            SolidColor firstFill = new SolidColor(color);
            // First shape, a shield outline starting at (17,11). Its last curve runs from (11,17)
            // back to (17,11), a quarter arc of radius 6 around (17,17) that leaves room for the
            // badge.
            PathBuilder3 firstPath = StringFormatter2.pathStartingAt(17.0F, 11.0F);
            firstPath.curveToRelative(0.34F, 0.0F, 0.67F, 0.04F, 1.0F, 0.09F);
            firstPath.verticalLineTo(6.27F);
            firstPath.lineTo(10.5F, 3.0F);
            firstPath.lineTo(3.0F, 6.27F);
            firstPath.verticalLineToRelative(4.91F);
            firstPath.curveToRelative(0.0F, 4.54F, 3.2F, 8.79F, 7.5F, 9.82F);
            firstPath.curveToRelative(0.55F, -0.13F, 1.08F, -0.32F, 1.6F, -0.55F);
            firstPath.curveTo(11.41F, 19.47F, 11.0F, 18.28F, 11.0F, 17.0F);
            firstPath.curveTo(11.0F, 13.69F, 13.69F, 11.0F, 17.0F, 11.0F);
            firstPath.close();
            ImageVectorBuilder.addPath(builder, firstPath.nodes, 0, firstFill);
            SolidColor secondFill = new SolidColor(color);
            // Second shape, a circle of radius 4 centred at (17,17) starting from its top point
            // (17,13). Later subpaths add a small circle near (17,15.5) and a rounded shape near
            // the bottom.
            PathBuilder3 secondPath = StringFormatter2.pathStartingAt(17.0F, 13.0F);
            secondPath.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
            secondPath.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
            secondPath.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
            secondPath.curveTo(21.0F, 14.79F, 19.21F, 13.0F, 17.0F, 13.0F);
            secondPath.close();
            secondPath.moveTo(17.0F, 14.38F);
            secondPath.curveToRelative(0.62F, 0.0F, 1.12F, 0.51F, 1.12F, 1.12F);
            secondPath.reflectiveCurveToRelative(-0.51F, 1.12F, -1.12F, 1.12F);
            secondPath.reflectiveCurveToRelative(-1.12F, -0.51F, -1.12F, -1.12F);
            secondPath.reflectiveCurveTo(16.38F, 14.38F, 17.0F, 14.38F);
            secondPath.close();
            secondPath.moveTo(17.0F, 19.75F);
            secondPath.curveToRelative(-0.93F, 0.0F, -1.74F, -0.46F, -2.24F, -1.17F);
            secondPath.curveToRelative(0.05F, -0.72F, 1.51F, -1.08F, 2.24F, -1.08F);
            secondPath.reflectiveCurveToRelative(2.19F, 0.36F, 2.24F, 1.08F);
            secondPath.curveTo(18.74F, 19.29F, 17.93F, 19.75F, 17.0F, 19.75F);
            secondPath.close();
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill);
            TextStyle icon = builder.build();
            // Stored before returning so the path building runs only while the cache is still
            // empty.
            cachedIcon = icon;
            return icon;
        }
    }

    public static final String hashAlgorithmName() {
        // Only SHA1 and SHA224 get their own names; SHA256 or any other selected value yields
        // "SHA256".
        return HashAlgorithm.selected != HashAlgorithm.SHA1 ? (HashAlgorithm.selected != HashAlgorithm.SHA224 ? "SHA256" : "SHA224") : "SHA1";
    }

    public static final UsbDeviceDescriptor fromUsbDevice(UsbDevice device) {
        AssetList list = CollectionUtilsKt.newMutableList();
        // Interfaces are read by index from 0 to count minus 1; a device with no interfaces gives
        // an empty interface list.
        int count = device.getInterfaceCount();
        for (int n = 0; n < count; n++) {
            // Interfaces that cannot be read are skipped
            Object value;
            try {
                value = device.getInterface(n);
            } catch (Throwable th) {
                // Any Throwable from getInterface is wrapped rather than thrown, so one bad index
                // does not abort the loop.
                value = new Failure2(th);
            }
            if (value instanceof Failure2) {
                value = null;
            }

            // After the Failure2 check, value is either null or the interface returned for this
            // index.
            UsbInterface iface = (UsbInterface) value;
            if (iface != null) {
                list.add(new UsbInterfaceDescriptor(
                        iface.getInterfaceClass(),
                        iface.getInterfaceSubclass(),
                        iface.getInterfaceProtocol()
                ));
            }
        }

        // The mutable list built in the loop is converted before it goes into the descriptor.
        AssetList interfaces = CollectionUtilsKt.toReadOnlyList(list);
        return new UsbDeviceDescriptor(
                device.getVendorId(),
                device.getProductId(),
                device.getDeviceClass(),
                interfaces
        );
    }
}
