/*
 * Callback that reports whether preparing a printer succeeded or failed.
 */
package jp.co.fenrovex.android.print.selphy.usbsdk;

public abstract class CanonPreparationCallback {
    public abstract void onSuccess();

    public abstract void onFailure();
}
