/*
 * Subclasses must handle each found printer; the finish hook does nothing unless overridden.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk;

public abstract class CanonDiscoveryCallback {
    public abstract void onFoundPrinter(CanonPrintDevice printDevice);

    public void onFinished(boolean isStopByError) {
    }
}
