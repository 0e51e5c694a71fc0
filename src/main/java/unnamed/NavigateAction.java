/*
 * Deferred action that clears the PasPhotoViewModel session and then navigates the AppState to the
 * pas photo studio route. It returns the shared UnitValue.
 */
package unnamed;

public final class NavigateAction implements yo4 {
    public final int kind;
    public final PasPhotoViewModel host;
    public final AppState navigator;

    public NavigateAction(PasPhotoViewModel passPhotoViewModel, AppState appState, int kind) {
        this.kind = kind;
        this.host = passPhotoViewModel;
        this.navigator = appState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        AppState appState = this.navigator;
        PasPhotoViewModel passPhotoViewModel = this.host;
        // Both branches run the same two steps, so the value of kind does not change the outcome.
        switch (kind) {
            case 0:
                passPhotoViewModel.clearSession();
                // The route is passed with its literal {entry} placeholder, and true goes in
                // navigate's third argument.
                AppState.navigate(appState, "pas_photo_studio?entry={entry}", true);
                return unit;
            default:
                passPhotoViewModel.clearSession();
                AppState.navigate(appState, "pas_photo_studio?entry={entry}", true);
                return unit;
        }
    }
}
