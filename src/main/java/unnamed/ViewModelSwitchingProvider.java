/*
 * Builds a new view model on each get() call, choosing what to build by the case number fixed at
 * construction. component must be the ApplicationComponentImpl and holder the
 * ViewModelComponentImpl that made this provider. Both are cast in get(), so other types throw
 * ClassCastException. Dependencies come from the root's providers, or from the application context
 * module for the context. Nothing is cached, so two calls return two distinct view models.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import io.github.jan.supabase.SupabaseClient;

/**
 * The view-model component's switching provider (SwitchingProvider's view-model group): case i
 * builds the view model of ViewComponentImpl's key i from the singleton component's providers.
 * Only the view models whose classes compile have their case here yet.
 */
public final class ViewModelSwitchingProvider implements Provider {
    public final Object component;
    public final Object holder;
    public final int caseIndex;

    public ViewModelSwitchingProvider(Object component, Object holder, int caseIndex) {
        this.component = component;
        this.holder = holder;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        // Every case builds a new view model from root's providers, and nothing is
        // stored here. The only per-holder input is groupHolder.stateHandle.
        ViewModelComponentImpl groupHolder = (ViewModelComponentImpl) holder;
        // Both casts run before the switch, so a holder of the wrong type fails even in cases 9
        // and 20, which never read it.
        ApplicationComponentImpl root = (ApplicationComponentImpl) component;
        ViewModel viewModel;
        // Only case numbers 9, 10 and 20 build a view model; ViewModelComponentImpl creates its
        // providers with exactly these three.
        switch (caseIndex) {
            case 9:
                {
                    // Case 9 (DiagnosticsViewModel) needs the application context, the network
                    // status flows and the client, each read from root during this call.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                    NetworkStatusFlows networkStatus = (NetworkStatusFlows) root.networkStatusProvider.get();
                    SupabaseClient client = (SupabaseClient) root.supabaseClientProvider.get();
                    viewModel = new DiagnosticsViewModel(context, networkStatus, client);
                    break;
                }
            case 10:
                {
                    groupHolder.getClass();
                    // A new GalleryShareStore is built on each call from
                    // groupHolder.root's client, not from root. groupHolder is
                    // null-checked first, so a missing holder fails before the client
                    // is fetched.
                    GalleryShareStore shareStore = new GalleryShareStore((SupabaseClient) groupHolder.root.supabaseClientProvider.get());
                    AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                    SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                    viewModel = new GallerySharingViewModel(shareStore, authRepository, subscriptionRepository);
                    break;
                }
            case 20:
                {
                    // Case 20 (PaymentViewModel2) reads only the payment client and the auth
                    // repository from root; it uses nothing from the holder, not even its saved
                    // state.
                    PaymentApiClient paymentApiClient = (PaymentApiClient) root.paymentApiClientProvider.get();
                    AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                    viewModel = new PaymentViewModel2(paymentApiClient, authRepository);
                    break;
                }
            default:
                // An index outside 0 to 29 throws AssertionError carrying the index.
                throw new AssertionError(caseIndex);
        }
        // viewModel is assigned in every case that does not throw, so this never
        // returns null.
        return viewModel;
    }
}
