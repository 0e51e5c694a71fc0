/*
 * Keeps one JSON file per session: writeMeta encodes a SessionSyncMeta into it and readMeta
 * decodes it back.
 */
package unnamed

import android.content.Context
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import kotlinx.serialization.json.Json
import java.io.File

/**
 * The upload metadata of each session (payment, event, frame, photo count) kept on disk beside
 * its asset rows, so that a later upload run can sync and register the session.
 */
class SessionAssetManifestStore(private val context: Context) {
    /**
     * Keys a stored file has but SessionSyncMeta lacks are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Session "abc" maps to filesDir/upload_manifests/abc.json.
     */
    fun manifestFile(sessionUuid: String): File =
        File(File(context.filesDir, "upload_manifests"), "$sessionUuid.json")

    fun writeMeta(meta: SessionSyncMeta) {
        writeToFile(manifestFile(meta.sessionUuid)) { json.encodeToString(SessionSyncMeta.serializer(), meta) }
    }

    fun readMeta(sessionUuid: String): SessionSyncMeta? {
        val file = manifestFile(sessionUuid)
        if (!file.isFile) return null
        // An unreadable file or malformed JSON gives null, like a missing one.
        return runCatching { json.decodeFromString(SessionSyncMeta.serializer(), file.readText()) }.getOrNull()
    }
}
