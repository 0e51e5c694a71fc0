/*
 * Subclasses supply onGotStatus, the single method a status query calls with its result.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk;

/**
 * Receives the result of CanonPrintDevice.getStatus, on the query's own thread.
 */
public abstract class CanonStatusCallback {
    public abstract void onGotStatus(CanonPrinterStatus printerStatus);
}
