/*
 * Persists one JSON-encoded policy snapshot per session in private SharedPreferences under the key
 * "s:<uuid>". Each save also drops snapshots whose start time is older than the cutoff, in the
 * same commit. Reads return null on a blank id, a missing entry or undecodable JSON. Updates read,
 * transform and save under the instance lock, so concurrent updates on one store do not
 * interleave.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot
import kotlinx.serialization.json.Json

class SessionPolicyStore(val context: Context) {
    /**
     * Unknown keys are ignored so snapshots written with extra fields still decode.
     */
    val json = Json { ignoreUnknownKeys = true }
    /**
     * Preferences are opened on first use, not at construction.
     */
    val preferences = lazy { context.getSharedPreferences("session_policy_store", Context.MODE_PRIVATE) }

    fun loadSnapshot(sessionUuid: String?): SessionPolicySnapshot? {
        if (sessionUuid == null || sessionUuid.isBlank()) return null
        val key = "s:$sessionUuid"
        val raw = (preferences.value as SharedPreferences).getString(key, null) ?: return null
        return runCatching { json.decodeFromString(SessionPolicySnapshot.serializer(), raw) }.getOrNull()
    }

    /**
     * Undecodable entries and those with a zero start time decode to 0 and are kept, since the age
     * test requires startedAt > 0.
     */
    fun pruneExpiredSessions(editor: SharedPreferences.Editor, now: Long) {
        val all = (preferences.value as SharedPreferences).all
        for ((key, value) in all) {
            if (key.startsWith("s:", false) && value is String) {
                val startedAt = runCatching {
                    json.decodeFromString(SessionPolicySnapshot.serializer(), value).startedAtMs
                }.getOrDefault(0L)
                // Entries older than 30 days are removed.
                if (startedAt > 0L && now - startedAt > 2_592_000_000L) {
                    editor.remove(key)
                }
            }
        }
    }

    fun saveSnapshot(snapshot: SessionPolicySnapshot) {
        if (snapshot.sessionUuid.isBlank()) return
        synchronized(this) {
            val editor = (preferences.value as SharedPreferences).edit()
            editor.putString("s:${snapshot.sessionUuid}", json.encodeToString(SessionPolicySnapshot.serializer(), snapshot))
            pruneExpiredSessions(editor, System.currentTimeMillis())
            // commit writes synchronously, so the new snapshot and the removals are stored
            // together before returning.
            editor.commit()
        }
    }

    /**
     * saveSnapshot locks the same monitor again, which is allowed because JVM locks are reentrant;
     * returns null without saving when no snapshot exists.
     */
    fun updateSnapshot(sessionUuid: String, block: (SessionPolicySnapshot) -> SessionPolicySnapshot): SessionPolicySnapshot? {
        synchronized(this) {
            val current = loadSnapshot(sessionUuid) ?: return null
            val updated = block(current)
            saveSnapshot(updated)
            return updated
        }
    }
}
