/*
 * Derives local session folder names from arbitrary text.
 */
package unnamed

/** Names of the app's local session folders (under filesDir/sessions). */
object LocalSessionStorage {
    /**
     * [name] (an event folder's path, or a session's name) as one folder name: each character
     * outside letters, digits, '.', '_' and '-' becomes '_', so "/Booth/My Event" gives
     * "_Booth_My_Event".
     */
    fun sanitizeSessionName(name: String): String {
        val safe = name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        // A result made only of dots, such as "." or "..", and an empty name (all is true on an
        // empty string) become "_", so the name never means the current or parent folder.
        return if (safe.all { it == '.' }) "_" else safe
    }
}
