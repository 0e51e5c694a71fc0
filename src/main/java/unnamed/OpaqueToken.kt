/*
 * Keeps one bearer token per assistant id in private SharedPreferences. A null or blank id, or an
 * id with nothing stored, reads back as null, and saving writes through apply, so the disk write
 * happens asynchronously.
 */
package unnamed

import android.content.Context

/**
 * The bearer tokens the Printer Assistants gave this tablet when it registered, one per
 * assistant id, kept in the app's private preferences.
 */
class OpaqueToken(context: Context) {
    private val prefs = context.getSharedPreferences("assistant_tokens", Context.MODE_PRIVATE)

    fun tokenFor(assistantId: String?): String? =
        assistantId?.takeIf { it.isNotBlank() }?.let { prefs.getString(it, null) }

    fun readToken(assistantId: String?): String? = tokenFor(assistantId)

    fun save(assistantId: String, token: String) {
        prefs.edit().putString(assistantId, token).apply()
    }
}
