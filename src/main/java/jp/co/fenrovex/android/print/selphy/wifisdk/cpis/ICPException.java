/*
 * Checked exception that carries only a message string.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.cpis;

public class ICPException extends Exception {
    private static final long serialVersionUID = 3204199403732575299L;

    public ICPException(String message) {
        super(message);
    }
}
