/*
 * Two static methods with the same body, so either name returns the scope tied to the given view
 * model; the lifecycle library cancels that scope when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** AndroidX lifecycle view-model scope (androidx.lifecycle.ViewModelKt.getViewModelScope) under the name the app's callers use. */
public final class knb {
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    private knb() {
    }
}
