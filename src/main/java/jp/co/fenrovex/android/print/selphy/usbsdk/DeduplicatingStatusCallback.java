/*
 * Passes a printer status report, together with the runner's job, to the print callback of the
 * runner's device. It does so for the first report and then only when the console status changes,
 * since CanonPrinterStatus.equals compares that field alone; a report that changes only the error
 * or accessory info is dropped.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

public final class DeduplicatingStatusCallback extends CanonStatusCallback {
    public CanonPrinterStatus lastStatus;
    public final PrintJobRunner source;

    public DeduplicatingStatusCallback(PrintJobRunner source) {
        this.source = source;
    }

    @Override
    public final void onGotStatus(CanonPrinterStatus newStatus) {
        // Compare, store and forward share one lock, so two concurrent reports cannot both pass
        // the check.
        synchronized (this) {
            CanonPrinterStatus lastStatus = this.lastStatus;
            if (lastStatus == null || !lastStatus.equals(newStatus)) {
                this.lastStatus = newStatus;

                PrintJobRunner source = this.source;

                CanonPrintDevice device = source.device;
                CanonPrintJob job = source.job;

                CanonPrintCallback callback = CanonPrintDevice.getPrintCallback(device);
                if (callback != null) {
                    callback.onChangedPrinterStatus(job, newStatus);
                }
            }
        }
    }
}
