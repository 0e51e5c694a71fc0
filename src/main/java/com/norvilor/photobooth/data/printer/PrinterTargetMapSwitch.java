/*
 * Maps one value to another with a case chosen at construction. Case 0 turns an InetAddress into
 * host address text for ESC/P raw detection, and any other case turns a PaperSizeOption into its
 * paper size id.
 */
package com.norvilor.photobooth.data.printer;

import com.norvilor.photobooth.domain.printer.PaperSizeOption;

import java.net.InetAddress;

import unnamed.Function1;

public final class PrinterTargetMapSwitch implements Function1 {
    public final int caseId;

    public PrinterTargetMapSwitch(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                return EpsonEscpRawPlugin$startDetection$1$2.hostAddressText((InetAddress) obj);
            default:
                return EpsonIppNetworkPlugin$getCapabilities$2.paperSizeId((PaperSizeOption) obj);
        }
    }
}
