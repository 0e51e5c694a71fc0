/*
 * Packs five no-argument callbacks behind a case number, each applied to the receiver and argument
 * captured at construction. They report a USB or Wi-Fi device failure, release a Wi-Fi discovery
 * job together with its multicast lock, delete a File, or delete a materialized content file.
 */
package com.norvilor.photobooth.data.printer;

import android.net.wifi.WifiManager;

import java.io.File;

import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice;

import unnamed.CoroutineScope;
import unnamed.Function0;
import unnamed.JobHandle;

public final class PrinterTaskSwitch implements Function0 {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public PrinterTaskSwitch(Object receiver, int i, Object argument) {
        this.caseId = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int factoryId = caseId;
        Object arg = argument;
        Object obj = receiver;
        switch (factoryId) {
            case 0:
                // Cases 0 and 1 differ only in SDK: the device argument is the USB or the Wi-Fi
                // CanonPrintDevice class, so the receiver and argument must match the case.
                return CanonSelphyUsbPlugin$printInternal$1.reportStartFailure((CanonSelphyUsbPlugin) obj, (CanonPrintDevice) arg);
            case 1:
                return CanonSelphyWifiPlugin$printInternal$1.reportDeviceFailure((CanonSelphyWifiPlugin) obj, (jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice) arg);
            case 2:
                return CanonSelphyWifiPlugin$startDetection$1.releaseDiscovery((JobHandle) obj, (WifiManager.MulticastLock) arg);
            case 3:
                return OkHttpRemotePrintableImageMaterializer$materialize$2.deleteFileQuietly((CoroutineScope) obj, (File) arg);
            // Every case above 3, and any negative value, lands here.
            default:
                return PrintableImageResolver.deleteMaterializedContentFile((PrintableImageResolver) obj, (PrintableImageResolver.MaterializedContentFile) arg);
        }
    }
}
