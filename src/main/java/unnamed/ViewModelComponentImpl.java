/*
 * Holds one view model's saved state and its providers, and gives Hilt the map from view-model
 * class name to provider. Each provider is a ViewModelSwitchingProvider bound to the root
 * component, this component and a case number. When Hilt calls get() on the chosen provider, it
 * builds a fresh view model of that case. The assisted map is always empty.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Hilt's view-model component: one per view model, holding its saved state. Its map gives each
 * view model class (by name) the provider of ViewModelSwitchingProvider's case that builds it; a
 * view model whose class does not compile yet has no entry.
 */
public final class ViewModelComponentImpl extends HiltViewModelComponent {
    public final ApplicationComponentImpl root;
    public final SavedStateHandle stateHandle;
    public final Provider diagnosticsViewModelProvider;
    public final Provider gallerySharingViewModelProvider;
    public final Provider paymentViewModel2Provider;

    public ViewModelComponentImpl(ApplicationComponentImpl root, SavedStateHandle stateHandle) {
        this.root = root;
        this.stateHandle = stateHandle;
        // These case numbers must match ViewModelSwitchingProvider.get(): 9 builds
        // DiagnosticsViewModel, 10 builds GallerySharingViewModel and 20 builds PaymentViewModel2.
        this.diagnosticsViewModelProvider = new ViewModelSwitchingProvider(root, this, 9);
        this.gallerySharingViewModelProvider = new ViewModelSwitchingProvider(root, this, 10);
        this.paymentViewModel2Provider = new ViewModelSwitchingProvider(root, this, 20);
    }

    @Override
    public final Map getHiltViewModelMap() {
        return LazyClassKeyMap.of(ImmutableMap.of(
                "unnamed.DiagnosticsViewModel", diagnosticsViewModelProvider,
                "unnamed.GallerySharingViewModel", gallerySharingViewModelProvider,
                "unnamed.PaymentViewModel2", paymentViewModel2Provider));
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
