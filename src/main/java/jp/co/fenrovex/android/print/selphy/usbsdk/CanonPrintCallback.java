/*
 * Callback for print job status changes; overriding printer status updates is optional.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

public abstract class CanonPrintCallback {
    public abstract void onChangedJobStatus(CanonPrintJob job);

    public void onChangedPrinterStatus(CanonPrintJob job, CanonPrinterStatus status) {
    }
}
