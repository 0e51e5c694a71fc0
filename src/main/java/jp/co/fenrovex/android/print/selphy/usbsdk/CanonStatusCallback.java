package jp.co.fenrovex.android.print.selphy.usbsdk;

/*[ CanonStatusCallback ]************************************************************************************************************************/
/**
 * Status notification callback class for printers.
 */
public abstract class CanonStatusCallback {
    /**
     * Event function called when printer status changes.
     * @param printerStatus status of printer after change
     */
    public abstract void onGotStatus(CanonPrinterStatus printerStatus);
}
