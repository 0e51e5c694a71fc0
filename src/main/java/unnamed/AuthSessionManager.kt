/*
 * Persists the Supabase session as JSON under one key in private SharedPreferences, so the auth
 * library can restore it after a restart.
 */
package unnamed

import android.content.Context
import io.github.jan.supabase.auth.SessionManager
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.serialization.json.Json

/** Keeps the Supabase session in the app's private preferences, so a restart stays signed in. */
class AuthSessionManager(context: Context) : SessionManager {
    private val prefs = context.getSharedPreferences("supabase_session", Context.MODE_PRIVATE)
    /**
     * Unknown keys are ignored, so a stored session with extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun saveSession(session: UserSession) {
        // apply writes in the background, so this call returns before the disk write finishes.
        prefs.edit().putString("session", json.encodeToString(UserSession.serializer(), session)).apply()
    }

    /**
     * With nothing stored this throws IllegalStateException; it cannot return null because the
     * declared return type is non-null.
     */
    override suspend fun loadSession(): UserSession =
        json.decodeFromString(UserSession.serializer(), prefs.getString("session", null) ?: error("No session saved"))

    override suspend fun deleteSession() {
        prefs.edit().remove("session").apply()
    }
}
