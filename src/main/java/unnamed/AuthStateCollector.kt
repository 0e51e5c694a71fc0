/*
 * Handles each emitted value in one of three ways chosen by mode. Mode 0 takes the current user
 * and starts or stops per-user background work. Mode 1 triggers a forced logout when it receives
 * true. Any other mode runs a device-active check. The view model's tempState job and its prefs
 * are the state shared across emissions.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.coroutines.launch

class AuthStateCollector(
    val viewModel: AuthViewModel,
    val mode: Int
) : Emitter2 {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val s = value as UserInfo?
                viewModel.pendingInfo.update(s)

                val activeSubscription = viewModel.tempState
                if (s != null) {
                    // A new TaskCoroutine is launched only when no job exists or the previous one
                    // has finished, so repeated non-null users don't stack duplicate jobs.
                    if (activeSubscription == null || !activeSubscription.isActive) {
                        viewModel.tempState = viewModel.viewModelScope.launch(
                            block = TaskCoroutine(viewModel, null, 0)
                        )
                    }

                    if (viewModel.prefs.realtimeChannel == null) {
                        viewModel.prefs.scope.launch(
                            block = DeviceActivationWatchJob(viewModel.prefs, null)
                        )
                    }
                } else {
                    // On sign-out the job is cancelled and tempState is cleared, so the next
                    // sign-in passes the check above, and prefs are stopped.
                    activeSubscription?.cancel(null)
                    viewModel.tempState = null
                    viewModel.prefs.stop()
                }
            }
            1 -> if (value as Boolean) {
                Log.w("AuthViewModel", "🚨 Device was revoked! Triggering force logout.")
                viewModel.logout(true)
            }
            else -> checkRevocation()
        }
    }

    suspend fun checkRevocation() {
        // The check is skipped while the settings status flag is true or a token refresh is in
        // progress. Otherwise only a RevokedStatus result acts, by remembering its email.
        if (viewModel.settingsStore.status.state.value) return
        val auth = viewModel.auth
        if (auth.refreshingFlow.state.value) return
        
        val status = auth.assertDeviceActive()
        if (status is RevokedStatus) {
            Log.w("AuthViewModel", "🚨 Realtime revocation confirmed for THIS device. Logout.")
            viewModel.rememberEmail(status.email)
        }
    }
}
