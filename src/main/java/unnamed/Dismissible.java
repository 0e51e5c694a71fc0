/*
 * Declares a single callback, dismiss, with no arguments and no result.
 */
package unnamed;

public interface Dismissible {
    public void dismiss();
}
