/*
 * Routes a detected printer to one of three found-printer handlers, picked by a case number fixed
 * at construction, and each handler receives the captured ExtendedCallback together with the
 * printer.
 */
package com.norvilor.photobooth.data.printer;

import com.norvilor.photobooth.domain.printer.DetectedPrinter;

import unnamed.ExtendedCallback;
import unnamed.Function1;

public final class DetectedPrinterListenerSwitch implements Function1 {
    public final int caseId;
    public final ExtendedCallback send;

    public DetectedPrinterListenerSwitch(ExtendedCallback callback, int i) {
        this.caseId = i;
        this.send = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 1 go to the two EpsonEscpRawPlugin detection handlers, and any other value,
        // negatives included, falls to the EpsonIppNetworkPlugin handler.
        int factoryId = caseId;
        ExtendedCallback sender = send;
        // The argument must be a DetectedPrinter, or this cast throws ClassCastException before
        // any handler runs.
        DetectedPrinter printer = (DetectedPrinter) obj;
        switch (factoryId) {
            case 0:
                return EpsonEscpRawPlugin$startDetection$1$1$listener$1$onServiceFound$1.sendFoundEvent(sender, printer);
            case 1:
                return EpsonEscpRawPlugin$startDetection$1$2$2.sendFoundEvent(sender, printer);
            default:
                return EpsonIppNetworkPlugin$startDetection$1$1$listener$1$onServiceFound$1.sendFound(sender, printer);
        }
    }
}
