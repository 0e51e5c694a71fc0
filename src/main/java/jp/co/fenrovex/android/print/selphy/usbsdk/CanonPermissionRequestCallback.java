/*
 * Callback that reports whether USB permission was granted for a given printer.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

public abstract class CanonPermissionRequestCallback {
    public abstract void onReceivePermissionGranted(CanonPrintDevice printer, boolean isGranted);
}
