/*
 * Forwards Compose view-model lookups to their library calls for callers that already hold a
 * Composer. A typical chain is current() for the store owner, then hiltFactory() for Hilt's
 * factory, then resolve() with both to get the view model. The trailing zeros are the changed
 * flags and, for resolve(), the defaults mask, so resolve() uses every argument it is given, key
 * and extras included.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

/**
 * The compose view-model lookups (LocalViewModelStoreOwner.current, hiltViewModel's factory and
 * viewModel()) for Kotlin callers that hold the Composer themselves; each hands on to the real call.
 */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    public static ViewModelProvider.Factory hiltFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static ViewModel resolve(KClass modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }
}
