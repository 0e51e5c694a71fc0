/*
 * Presenter that can be asked to refresh itself.
 */
package unnamed;

public interface Refreshable2 extends PresenterBase {

    void refresh();
}
