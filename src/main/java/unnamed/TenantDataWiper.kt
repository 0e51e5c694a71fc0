/*
 * Erases one tenant's local data in a fixed order. It notes which frame image files exist under
 * the app's files directory, clears every database table and deletes those files. It then resets
 * printer and preference settings and clears the logo, activation, JSON and session caches. A
 * failure in the table or settings step is logged and rethrown, which stops the wipe; failures in
 * the other steps are swallowed.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.norvilor.photobooth.data.database.AppDatabase
import java.io.File

class TenantDataWiper(
    val context: Context,
    val appDatabase: AppDatabase,
    val appSettings: AppSettingsStore,
    val enumValues: OrgLogoStore
) {
    private val logTag = "AccountIsolation"

    suspend fun wipeTenantData() {
        var frameFiles: List<File>
        // File paths are read before the tables are cleared, because the frame records they come
        // from are gone afterwards. A failed read only means that no files get deleted.
        try {
            val snapshot = this.appDatabase.frameDao().getAllFramesSnapshot()
            val files = snapshot.map { File(it.imagePath) }
            // Only frame images stored inside the app's files directory are removed
            frameFiles = files.filter { file ->
                val path = file.path
                val dir = context.filesDir.path
                path.startsWith(dir) && file.exists()
            }
        } catch (e: Exception) {
            LogHelper.warn("Frame file collection failed: ", e.message, this.logTag)
            frameFiles = emptyList()
        }

        try {
            this.appDatabase.clearAllTables()
        } catch (e: Exception) {
            Log.e(this.logTag, "clearAllTables failed", e)
            throw e
        }

        // Each deletion is tried on its own, so one failing file does not stop the rest.
        for (file in frameFiles) {
            try {
                file.delete()
            } catch (ignored: Throwable) {
            }
        }

        try {
            this.appSettings.clearActivePrinterPrefs()
            PreferenceEdits.edit(SettingsStores.dataStoreOf(this.appSettings.context), PrefsEditBlock(2, 28, null))
            PreferenceEdits.edit(SettingsStores.dataStoreOf(this.appSettings.context), PrefsEditBlock(2, 26, null))
            PreferenceEdits.edit(SettingsStores.dataStoreOf(this.appSettings.context), PrefsEditBlock(2, 27, null))
            this.appSettings.setActivated(false)
        } catch (e: Exception) {
            Log.e(this.logTag, "Settings cleanup failed", e)
            throw e
        }

        try {
            this.enumValues.clearLogo()
        } catch (ignored: Throwable) {
        }

        try {
            DeferActivator.reset(this.context, true)
        } catch (ignored: Throwable) {
        }
        try {
            JsonHolder.clear(this.context)
        } catch (ignored2: Throwable) {
        }
        try {
            SessionCache.instance.clear(this.context)
        } catch (ignored3: Throwable) {
        }

        Log.d(this.logTag, "Previous tenant's local data wiped")
    }
}
