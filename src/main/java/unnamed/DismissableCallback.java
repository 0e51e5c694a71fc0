/*
 * Presenter callback with one hook, called when dismissal is requested.
 */
package unnamed;

public interface DismissableCallback extends PresenterBase {
    void onDismissRequested();
}
