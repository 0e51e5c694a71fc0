/*
 * Subclasses must handle job status changes; printer status updates are ignored unless overridden.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk;

public abstract class CanonPrintCallback {
    public abstract void onChangedJobStatus(CanonPrintJob printJob);

    public void onChangedPrinterStatus(CanonPrintJob printJob, CanonPrinterStatus status) {
    }
}
