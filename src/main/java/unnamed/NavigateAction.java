package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final PasPhotoViewModel host;
    public final AppState navigator;

    public NavigateAction(PasPhotoViewModel passPhotoViewModel, AppState appState, int kind) {
        this.kind = kind;
        this.host = passPhotoViewModel;
        this.navigator = appState;
    }

    /**
     * Every kind, 0 included, clears the session before navigating to the studio route with true.
     * The result is always the unit value.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AppState appState = this.navigator;
        PasPhotoViewModel passPhotoViewModel = this.host;
        switch (kind) {
            case 0:
                passPhotoViewModel.clearSession();
                AppState.navigate(appState, "pas_photo_studio?entry={entry}", true);
                return unit;
            default:
                passPhotoViewModel.clearSession();
                AppState.navigate(appState, "pas_photo_studio?entry={entry}", true);
                return unit;
        }
    }
}
