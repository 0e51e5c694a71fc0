@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Validates the current session by retrieving its user from Supabase.
 * Returns true on success, null when the call fails or does not finish within 8 seconds.
 */
class SessionValidator(
    val holder: DiagnosticsViewModel,
    val session: UserSession
) {
    suspend fun run(): Boolean? {
        // A timeout and an exception both give null, so callers cannot tell a slow call from a
        // rejected token.
        return withTimeoutOrNull(8000L) {
            try {
                holder.supabase.auth.retrieveUser(session.accessToken)
                true
            } catch (e: Exception) {
                null
            }
        }
    }
}
