/*
 * Declares the value types of settings sync: an alias for a settings snapshot, the side that wins
 * a conflict, the result of one sync and the home-screen style with its lenient name lookup.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

/** A snapshot of the settings store (the DataStore's preferences). */
typealias SettingsMap = Preferences

/** Which side wins when a synced record differs between this booth and the cloud. */
enum class SyncSide { LOCAL, CLOUD }

/**
 * What one user-settings sync did: [changed] when a side was written, [count] the bytes of
 * settings JSON sent or applied, [error] the failure code, [fatal] when retrying cannot help.
 */
data class SettingsSyncResult(
    val changed: Boolean = false,
    val count: Int = 0,
    val error: String? = null,
    val fatal: Boolean = false,
)

/** The kiosk home screen's layout style, as stored in the settings and the cloud row. */
enum class HomeStyle {
    CLASSIC,
    ORIGINAL;

    /**
     * fromName trims and ignores case: " Original " gives ORIGINAL, while "modern" or null gives
     * CLASSIC.
     */
    companion object {
        /** An unknown or missing name gives the default, [CLASSIC]. */
        fun fromName(name: String?): HomeStyle =
            entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) } ?: CLASSIC
    }
}
