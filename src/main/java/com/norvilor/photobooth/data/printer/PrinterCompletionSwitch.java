/*
 * Bundles four unrelated one-argument callbacks behind a case number. Each reuses the receiver and
 * argument captured at construction with a per-call value: clearing the active Wi-Fi discovery job
 * given a Throwable, collecting a reply address into a LinkedHashSet, and two ways of writing a
 * print-job body to an OutputStream.
 */
package com.norvilor.photobooth.data.printer;

import java.io.OutputStream;
import java.util.LinkedHashSet;

import unnamed.Function1;
import unnamed.IntRef;
import unnamed.JobHandle;

public final class PrinterCompletionSwitch implements Function1 {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public PrinterCompletionSwitch(Object receiver, int i, Object argument) {
        this.caseId = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int factoryId = caseId;
        Object arg = argument;
        Object target = receiver;
        switch (factoryId) {
            case 0:
                return CanonSelphyWifiPlugin$startDetection$1.clearActiveDiscoveryJob((CanonSelphyWifiPlugin) target, (JobHandle) arg, (Throwable) obj);
            case 1:
                return EnpcDiscovery$probe$2.collectReplyAddress((IntRef) target, (LinkedHashSet) arg, (String) obj);
            case 2:
                // Cases 2 and 3 both take a byte array as receiver. Case 2 pairs it with a second
                // byte array, and case 3 pairs it with a Function1 that is handed to
                // streamPrintJob.
                return EpsonIppClient.writePrintJobBody((byte[]) target, (byte[]) arg, (OutputStream) obj);
            default:
                return EpsonIppClient.streamPrintJob((byte[]) target, (Function1) arg, (OutputStream) obj);
        }
    }
}
