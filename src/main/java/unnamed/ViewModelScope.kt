/*
 * Returns the coroutine scope tied to a view model's lifetime, so work launched in it is cancelled
 * when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope (androidx.lifecycle viewModelScope), under the names the app's callers use. */
object ViewModelScope {
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
