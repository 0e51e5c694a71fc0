/*
 * Stores a new query text on the photo booth view model in one of two settings fields, chosen by
 * variant. It then starts a background update and passes the text on to the camera source, if
 * there is one. Both branches keep the same order: atomic state update, then coroutine launch,
 * then navigator update.
 */
package unnamed;

public final class SearchQueryAction implements Function1 {
    public final int variant;
    public final PhotoBoothViewModel viewModel;
    public final BuiltInCameraSource navigator;

    public SearchQueryAction(PhotoBoothViewModel photoBoothViewModel, BuiltInCameraSource cameraSource, int n) {
        this.variant = n;
        this.viewModel = photoBoothViewModel;
        this.navigator = cameraSource;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        BuiltInCameraSource navigator = this.navigator;
        PhotoBoothViewModel photoBoothViewModel = this.viewModel;
        switch (variant) {
            case 0: {
                String query = (String) object;
                // getClass rejects a null query before any state is touched.
                query.getClass();
                StateCell settings = photoBoothViewModel.mutableSettings;
                Object previous;
                AdminUiState updated;
                // Read, copy, compare-and-set loop: if another writer replaces the settings
                // between getValue and compareAndSet, the copy is rebuilt from the newer value, so
                // that writer's change is not lost.
                do {
                    Object value;
                    previous = value = settings.getValue();
                    // Only query is passed as a real value. Variant 0 puts it one argument
                    // position earlier than the default branch does, and the two branches also
                    // differ in their trailing integer arguments.
                    updated = AdminUiState.copyWith((AdminUiState) value, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, query, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null, null,
                            null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, Integer.MAX_VALUE, 268435455);
                } while (!settings.compareAndSet(previous, updated));
                // The coroutine runs in the view model's scope with a LocaleUpdater given the
                // query and the int 3; the default branch passes 5.
                CoroutineLauncher.launch(ViewModelScopes.of(photoBoothViewModel), null, null, new LocaleUpdater(photoBoothViewModel, query, null, 3), 3);
                // navigator may be null, in which case only the view model is updated.
                if (navigator != null) {
                    navigator.updatePrimaryText(query);
                }
                return unitValue;
            }
            default: {
                String query = (String) object;
                query.getClass();
                StateCell settings = photoBoothViewModel.mutableSettings;
                Object previous;
                AdminUiState updated;
                do {
                    Object value;
                    previous = value = settings.getValue();
                    updated = AdminUiState.copyWith((AdminUiState) value, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, query,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null, null,
                            null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268435454);
                } while (!settings.compareAndSet(previous, updated));
                CoroutineLauncher.launch(ViewModelScopes.of(photoBoothViewModel), null, null, new LocaleUpdater(photoBoothViewModel, query, null, 5), 3);
                if (navigator != null) {
                    // The default branch feeds the secondary text, where variant 0 feeds the
                    // primary text.
                    navigator.updateSecondaryText(query);
                }
                return unitValue;
            }
        }
    }
}
