/*
 * Persists the admission state by its enum name in a private preference file.
 */
package unnamed

import android.content.Context

/** Keeps this install's admission state across restarts. */
class PreferenceManager(context: Context) {
    private val prefs = context.getSharedPreferences("auth_admission_prefs", Context.MODE_PRIVATE)

    var state: AuthState
        get() = prefs.getString("admission_state", null)
            ?.let { name -> AuthState.entries.firstOrNull { it.name == name } }
            ?: AuthState.SIGNED_OUT
        set(value) {
            // apply updates memory at once and writes to disk in the background.
            prefs.edit().putString("admission_state", value.name).apply()
        }
}
