/*
 * Keeps the account screen state in a mutable state flow and exposes it read-only as uiStateFlow.
 * A picked logo is merged into the current state. A submission launches AccountSubmitTask only
 * when no save is running. A refresh rebuilds the state from the current user and subscription,
 * then launches a follow-up task.
 */
package unnamed

import android.net.Uri

import com.norvilor.photobooth.data.repository.SubscriptionInfo

import io.github.jan.supabase.auth.user.UserInfo

class AccountViewModel(
    val authSession: AuthRepository,
    val subscriptionStore: SubscriptionRepository,
    val settingsSource: OrgLogoUploader,
    val analytics: OrgLogoStore,
) : CloseableViewModel() {

    val _uiState = MutableStateFlow(AccountUiState())
    val uiStateFlow = ReadOnlyStateFlow(_uiState)

    fun onLogoPicked(uri: Uri) {
        // The loop repeats when compareAndSet fails because another writer replaced the state
        // between the read and the swap. The copy is then rebuilt from the newer value, so that
        // writer's changes are not lost.
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(logoUri = uri))) {
                return
            }
        }
    }

    fun submitChanges(first: String, second: String) {
        // This blocks a second submission while isSaving is true.
        if (_uiState.value.isSaving) {
            return
        }
        viewModelScope.launch(block = AccountSubmitTask(this, first, second, null, 0))
    }

    /** Rebuilds the account state from the signed-in user and the current subscription. */
    fun refreshAccount() {
        val user: UserInfo? = authSession.currentUser()
        // A null user or null identities gives false. The provider match ignores case, so "EMAIL"
        // also counts.
        val hasEmailLogin = user?.identities?.any { it.provider.equals("email", ignoreCase = true) } ?: false
        val orgName = (subscriptionStore.subscriptionFlow.value as SubscriptionInfo?)?.orgName
        // The whole state is replaced, so logoUri and every other field go back to their
        // AccountUiState defaults.
        _uiState.value = AccountUiState(hasEmailLogin = hasEmailLogin, orgName = orgName ?: "")
        viewModelScope.launch(block = ViewModelLaunchTask(this, null, 3))
    }
}
