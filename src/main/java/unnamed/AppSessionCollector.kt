/*
 * Reacts to values from flows of AppViewModel, with mode choosing how each value is read: 0 takes
 * a Boolean that clears pending logout state, 1 commits a logout after a sign-out that was not
 * explicit, and any other mode treats the value as a device code whose refusal handleRefusal
 * confirms before storing a PendingSessionLogout in pendingLogout or pendingFrames.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Collector shared by three session flows of AppViewModel, selected by [mode].
class AppSessionCollector(
    val viewModel: AppViewModel,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // A value of the wrong type for the mode makes the cast throw ClassCastException.
            0 -> if (value as Boolean) {
                viewModel.pendingLogout = null
                viewModel.pendingFrames = null
                viewModel.importPending.value = false
            }

            1 -> if (viewModel.loggedOut.value && !viewModel.onExplicitLogout) {
                viewModel.commitFrames(
                    PendingSessionLogout(
                        loggedOutAttemptId = viewModel.authManager.signInAttemptId,
                        refusalCode = null,
                    )
                )
            }

            else -> handleRefusal(value as String)
        }
    }

    suspend fun handleRefusal(deviceCode: String) {
        val vm = viewModel
        val authManager = vm.authManager
        val attemptId = authManager.signInAttemptId
        val aborted = authManager.assertDeviceActive()
        if (attemptId != authManager.signInAttemptId) {
            // A newer sign-in attempt started while the check was running.
            return
        }
        // Only a DeviceDeregistered result carries a code; any other result gives null, which
        // stops here unless fatalErrorCodes contains null.
        val refusalCode = (aborted as? DeviceDeregistered)?.code
        if (refusalCode !in AuthErrorThrottle.fatalErrorCodes) {
            Log.w("AppViewModel", "Device refusal ($deviceCode) not confirmed: $aborted")
            return
        }
        Log.w("AppViewModel", "\uD83D\uDEAB Server refused this device ($refusalCode) \u2014 sign-out after the session")
        vm.entitlementRepository.onDeviceRefused(refusalCode)
        val logout = PendingSessionLogout(attemptId, refusalCode)
        // With criticalFlag set the logout is only stored; otherwise it goes to pendingFrames and
        // importPending is raised.
        if (vm.criticalFlag.value) {
            vm.pendingLogout = logout
        } else {
            vm.pendingFrames = logout
            vm.importPending.value = true
        }
    }
}
