/*
 * Picks one of three argument-free callbacks from the Canon plugins by the case number given at
 * construction, with no captured state. Cases 0 and 1 use the USB plugin, and any other value uses
 * the Wi-Fi plugin's unit result.
 */
package com.norvilor.photobooth.data.printer;

import unnamed.Function0;

public final class PrinterNoArgTaskSwitch implements Function0 {
    public final int caseId;

    public PrinterNoArgTaskSwitch(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                return CanonSelphyUsbPlugin$printInternal$1.noOpAction();
            case 1:
                return CanonSelphyUsbPlugin$startDetection$1.onFlowClosed();
            default:
                return CanonSelphyWifiPlugin$printInternal$1.unitResult();
        }
    }
}
