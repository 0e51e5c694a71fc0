/*
 * Callback that dismisses a dialog by writing to its MutableState and then calls
 * setPreviewEnabled(true) on the view model; the action number picks the value that is written.
 */
package unnamed;

public final class ResetDialogAction implements Function0 {
    public final int action;
    public final PhotoBoothViewModel controller;
    public final MutableState state;

    public ResetDialogAction(PhotoBoothViewModel viewModel, MutableState mutableState, int x) {
        this.action = x;
        this.controller = viewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        UnitValue unitValue3 = UnitValue.INSTANCE;
        MutableState mutableState = this.state;
        PhotoBoothViewModel photoBoothViewModel = this.controller;
        // Actions 0 and 1 behave the same; the state is always written before preview is enabled
        // again.
        switch (i) {
            case 0:
                mutableState.setValue(false);
                photoBoothViewModel.setPreviewEnabled(true);
                return unitValue3;
            case 1:
                mutableState.setValue(false);
                photoBoothViewModel.setPreviewEnabled(true);
                return unitValue3;
            default:
                // Any action other than 0 or 1 writes null, so the state it is given must accept
                // null.
                mutableState.setValue(null);
                photoBoothViewModel.setPreviewEnabled(true);
                return unitValue3;
        }
    }
}
