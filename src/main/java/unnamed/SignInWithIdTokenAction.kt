/*
 * Starts an ID-token sign-in. It throws while a sign-out is in progress, clears the emitted token
 * and stops auto-refresh. It then reports the LOGIN_PENDING transition to onPendingState and signs
 * in with the token and nonce.
 */
package unnamed

import io.github.jan.supabase.auth.providers.builtin.IDToken

public suspend fun AuthRepository.signInWithIdToken(
    idToken: String,
    nonce: String,
    onPendingState: (Any?) -> Unit,
) {
    val signingOut = this.signingOutFlow.delegate.value
    if (signingOut) {
        error("Sign-out is still in progress")
    }
    this.tokenFlow.tryEmit(null)
    this.auth.stopAutoRefreshForCurrentSession()
    onPendingState(this.admissionGate.transitionState(AdmissionState.LOGIN_PENDING, null))
    this.auth.signInWith(IDToken) {
        this.idToken = idToken
        this.nonce = nonce
    }
}
