/*
 * Runs one of three callbacks on a single captured value whose type depends on the case number: a
 * URI for a printer-attributes request, a byte array to write to a stream, or an HttpCall to
 * cancel on error.
 */
package com.norvilor.photobooth.data.printer;

import java.io.OutputStream;
import java.net.URI;

import unnamed.Function1;
import unnamed.HttpCall;

public final class IppRequestSwitch implements Function1 {
    public final int caseId;
    public final Object captured;

    public IppRequestSwitch(Object captured, int i) {
        this.caseId = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        int factoryId = caseId;
        Object value = captured;
        // The caller must pair each case with the matching captured type, since a mismatch throws
        // ClassCastException at the cast.
        switch (factoryId) {
            case 0:
                return EpsonIppClient.populatePrinterAttributes((URI) value, (IppMessageBuilder) obj);
            case 1:
                return EpsonIppClient.writeBytes((byte[]) value, (OutputStream) obj);
            default:
                return OkHttpRemotePrintableImageMaterializer$materialize$2.cancelOnError((HttpCall) value, (Throwable) obj);
        }
    }
}
