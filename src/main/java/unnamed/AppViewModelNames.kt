package unnamed

import com.norvilor.photobooth.data.repository.AppConfigRepository

// What AppViewModel reads from the app's repositories, under the names it reads them by.

/** Supabase's session status (signed in, not, initialising, refresh failing). */
val AuthRepository.authStatus get() = sessionStatusFlow

/** A refresh of the signed-in session: its outcome (a [PolicyOutcome]). */
suspend fun AuthRepository.revalidateSession(): PolicyOutcome = attemptSessionRefresh()

/** The server's live check of this device: active, refused ([LiveAuthValid]) or unconfirmed. */
suspend fun AuthRepository.validateLiveAuth(): Any = assertDeviceActive()

/** The app's remote config (maintenance, forced update, flags), cached. */
val AppConfigRepository.config get() = appConfigFlow

/** The sign-out's error message, null while there is none. */
val LogoutState.message get() = errorMessage

/** Records the device check's refusal code on the sign-out state (null: the device is active). */
fun LogoutState.update(status: String?) = updateStatus(status)
