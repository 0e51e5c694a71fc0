/*
 * Wraps a cancel-and-clean-up step for a Canon print job as a no-argument callback. Case 0 targets
 * the USB SDK job type and any other case targets the Wi-Fi SDK job type, and both receive the two
 * ErrorHolder references captured at construction.
 */
package com.norvilor.photobooth.data.printer;

import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintJob;

import unnamed.ErrorHolder;
import unnamed.Function0;

public final class PrintJobTaskSwitch implements Function0 {
    public final int caseId;
    public final ErrorHolder errorRef;
    public final ErrorHolder receivedErrorRef;
    public final Object printJob;

    public PrintJobTaskSwitch(ErrorHolder errorRef, Object printJob, ErrorHolder receivedErrorRef, int i) {
        this.caseId = i;
        this.errorRef = errorRef;
        this.printJob = printJob;
        this.receivedErrorRef = receivedErrorRef;
    }

    @Override
    public final Object invoke() {
        int factoryId = caseId;
        ErrorHolder error = receivedErrorRef;
        Object obj = printJob;
        ErrorHolder holder = errorRef;
        switch (factoryId) {
            case 0:
                // The print job is stored untyped because the two SDKs declare different
                // CanonPrintJob classes, and the cast here must match the case or it throws
                // ClassCastException.
                return CanonSelphyUsbPlugin$printInternal$1.cancelJobAndCleanup(holder, (CanonPrintJob) obj, error);
            default:
                return CanonSelphyWifiPlugin$printInternal$1.cancelJobAndCleanup(holder, (jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintJob) obj, error);
        }
    }
}
