/*
 * Fragment that attaches its current presenter on start and detaches it on stop, dropping the
 * presenter once its node is marked removed.
 */
package unnamed;

public final class LifecycleSlotFragment extends FragmentBase {

    public PresenterBase currentPresenter;

    @Override
    public final void onStart() {
        PresenterBase presenter = this.currentPresenter;
        // The cast requires the presenter to be a ModifierNode2. A removed node clears the field,
        // so later starts do nothing.
        if (presenter != null && !((ModifierNode2) presenter).node.isRemoved) {
            this.attachPresenter(presenter);
        } else {
            presenter = null;
        }

        this.currentPresenter = presenter;
    }

    @Override
    public final void onStop() {
        PresenterBase presenter = this.currentPresenter;
        if (presenter != null) {
            // The reference is kept after detaching so the next onStart can attach it again.
            this.detachPresenter(presenter);
        }
    }
}
