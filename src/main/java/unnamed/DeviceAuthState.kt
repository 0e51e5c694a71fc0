package unnamed

import io.github.jan.supabase.auth.status.SessionStatus

/** The session as the app sees it: Supabase's status plus sign-in and sign-out progress. */
data class DeviceAuthState(
    val status: SessionStatus,
    val signingIn: Boolean,
    val signingOut: Boolean,
    /** Access token of a session whose refresh failed transiently close to its expiry. */
    val staleToken: String?,
)
