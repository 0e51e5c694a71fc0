package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first

/**
 * Disk + persistence layer for the organization's brand logo.
 *
 * The logo is kept as a single file, `branding/org_logo.png` under the
 * app's files directory, and its source URL is persisted in
 * [AppSettingsStore].
 */
class OrgLogoStore(
    val context: Context,
    val dataSource: AppSettingsStore,
) {
    /** Combined view of the persisted logo URL and the active event. */
    val logoState = CombinedFlow(
        dataSource.orgLogoUrl,
        dataSource.activeEvent,
        OrgLogoLambda(this, null, 1),
        1,
    )

    /** Location of the cached logo. May not exist yet ([File.exists] == false). */
    fun getLogoFile(): File = File(context.filesDir, "branding/org_logo.png")

    /**
     * Persists [url] if it differs from the stored value. Safe to call
     * repeatedly with the same value (it's a no-op then). When the new
     * value is null or blank the cached file is deleted as well.
     */
    suspend fun updateLogo(url: String?) {
        // Compared with the stored value by equality, so null to null or the same URL again
        // returns before anything is written or deleted.
        val current = dataSource.orgLogoUrl.first()
        if (url == current) return

        dataSource.setOrgLogoUrl(url)
        // The file is deleted only when the URL becomes null or blank; switching to a different
        // non-blank URL leaves the old file in place.
        if (url.isNullOrBlank()) {
            runCatching { getLogoFile().delete() }
        }
    }

    /** Drop the cached file, clear the persisted URL and the active event. */
    suspend fun clearLogo() {
        // runCatching ignores any exception from the delete, so the stored URL and active event
        // are still cleared.
        runCatching { getLogoFile().delete() }
        dataSource.setOrgLogoUrl(null)
        dataSource.setActiveEvent(null)
    }

    companion object {
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes, as a Long to compare with the running byte count
         * of the download.
         */
        private const val MAX_LOGO_BYTES = 2L * 1024 * 1024

        @JvmStatic
        fun downloadTo(file: File, urlString: String) {
            val conn = (URL(urlString).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 15_000
                requestMethod = "GET"
            }
            try {
                // Reading responseCode sends the request. A non-2xx code throws
                // IllegalStateException("HTTP <code>"), and finally still disconnects.
                check(conn.responseCode in 200..299) {
                    "HTTP ${conn.responseCode}"
                }
                file.parentFile?.mkdirs()
                // Stage to a .part sibling, then move it into place.
                val tmp = File(file.parentFile, "org_logo.png.part")
                conn.inputStream.use { input ->
                    FileOutputStream(tmp).use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var total = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            total += n
                            // total is the running count read so far, checked before each write
                            // to the .part file.
                            if (total > MAX_LOGO_BYTES) {
                                error("logo body too large ($total bytes)")
                            }
                            output.write(buffer, 0, n)
                        }
                    }
                }
                // renameTo signals failure by returning false, not by throwing.
                if (!tmp.renameTo(file)) {
                    // Rename failed: fall back to a copy + delete.
                    tmp.copyTo(file, overwrite = true)
                    tmp.delete()
                }
                Log.d("OrgLogoStore", "cached logo (${file.length()} bytes)")
            } finally {
                conn.disconnect()
            }
        }
    }
}
