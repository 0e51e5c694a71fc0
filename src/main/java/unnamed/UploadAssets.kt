/*
 * Links a session's upload bookkeeping to storage. It stores the session's upload contract,
 * describes a local asset file by MIME type, size and digests, and records a generated file on its
 * pre-created asset row. updateFilePath first tries markGenerated, then compares the existing row,
 * so a repeat call with the same file still succeeds. The other helpers build WorkManager's
 * network constraint and hand files to the media scanner.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import androidx.work.Constraints
import androidx.work.NetworkType
import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.AssetUploadStatus
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import com.norvilor.photobooth.data.database.UploadSessionContractEntity
import java.io.File

/** A session asset to queue for upload, as UploadManager and the session flows name [AssetSpec]. */
typealias LocalSessionAsset = AssetSpec

typealias UploadAsset = AssetSpec

/** The upload status a queued asset starts in. */
val AssetSpec.status: AssetUploadStatus get() = initialStatus

/**
 * What a session promises to upload: how many RAW photos, the layout and RAW JPEG qualities, and
 * whether RAW photos, the live photo, the slideshow and the share QR are part of it.
 */
data class UploadContract(
    val rawCount: Int,
    val layoutQuality: Int,
    val rawQuality: Int,
    val rawEnabled: Boolean,
    val livePhotoEnabled: Boolean,
    val slideshowEnabled: Boolean,
    val thumbnailEnabled: Boolean,
)

typealias UploadCompletion = UploadContract

/**
 * Stores the session's upload contract (version 2) unless one is stored already. Both JPEG
 * qualities are kept within 70..100.
 */
suspend fun UploadSessionContractDao.saveCompletion(sessionUuid: String, mode: String, contract: UploadContract): Long =
    insertIgnore(
        UploadSessionContractEntity(
            sessionUuid = sessionUuid,
            mode = mode,
            rawEnabled = contract.rawEnabled,
            expectedRawCount = contract.rawCount,
            livePhotoEnabled = contract.livePhotoEnabled,
            slideshowEnabled = contract.slideshowEnabled,
            shareQrEnabled = contract.thumbnailEnabled,
            createdAt = System.currentTimeMillis(),
            outputJpegQuality = contract.layoutQuality.coerceIn(70, 100),
            uploadJpegQuality = contract.rawQuality.coerceIn(70, 100),
        ),
    )

/** MIME type, size and digests (lower-case hex) of an asset's local file; a missing file has size 0 and no digests. */
class AssetFileInfo(val mimeType: String, val sizeBytes: Long, val sha256: String?, val md5: String?)

/**
 * The MIME type follows the asset type only, never the file's extension, unlike UploadEngine's
 * contentTypeOf.
 */
fun describeAssetFile(type: AssetType, path: String): AssetFileInfo {
    val mimeType = when (type) {
        AssetType.LIVE_PHOTO, AssetType.SLIDESHOW -> "video/mp4"
        AssetType.GIF -> "image/gif"
        else -> "image/jpeg"
    }
    val file = File(path)
    // A missing path or a directory gives size 0 and null digests instead of throwing.
    // updateFilePath treats the null sha256 as failure.
    if (!file.isFile) return AssetFileInfo(mimeType, 0L, null, null)
    val digest = FileDigest.of(file)
    return AssetFileInfo(mimeType, digest.byteSize, digest.sha256, digest.md5)
}

/**
 * Records the generated file at [localPath] on the session's placeholder row of that type and
 * ordinal. True when the row now describes this file: it was filled in, or it already held the
 * very same file (path, size and digests). A missing or empty file is refused.
 */
suspend fun SessionAssetDao.updateFilePath(sessionUuid: String, type: String, ordinal: Int, localPath: String): Boolean {
    val file = File(localPath)
    // Empty files are refused here, before any hashing or database write.
    if (!file.isFile || file.length() <= 0L) return false
    val info = describeAssetFile(AssetType.valueOf(type), localPath)
    // sha256 is null when the file was no longer a regular file by the time describeAssetFile
    // checked it, and that also returns false.
    val sha256 = info.sha256 ?: return false
    // markGenerated returns the number of rows it changed. A positive count means the placeholder
    // was filled, and only then is ASSET_UPDATED published to GalleryRepository.
    if (markGenerated(sessionUuid, type, ordinal, localPath, info.mimeType, info.sizeBytes, sha256, info.md5) > 0) {
        GalleryRepository.publish(AssetEvent(sessionUuid, AssetEventType.ASSET_UPDATED))
        return true
    }
    // No row matched markGenerated's conditions; a row that does not exist at all returns false.
    val existing = getByIdentity(sessionUuid, type, ordinal) ?: return false
    // Accepts a retry with the identical file. Example: after the row went to UPLOADING, a second
    // call with the same path, size and both digests returns true, while the same path with a
    // different size returns false.
    return existing.uploadStatus in setOf("PENDING", "UPLOADING", "UPLOADED", "FAILED") &&
        existing.localPath == localPath &&
        existing.byteSize == info.sizeBytes &&
        existing.sha256 == sha256 &&
        existing.md5 == info.md5
}

/** Uploads run only with a connected network. */
fun uploadConstraints(): Constraints =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

/** Hands the files at [paths] to the media scanner, so they show in the device's gallery. */
fun registerInMediaStore(context: Context, paths: List<String>, mimeType: String?) {
    // An empty list returns before the scanner is contacted.
    if (paths.isEmpty()) return
    // With a MIME type, every path gets that same type. A null type passes a null array, and the
    // scanner goes by each file's extension. The null callback leaves completion unreported.
    MediaScannerConnection.scanFile(context, paths.toTypedArray(), mimeType?.let { type -> Array(paths.size) { type } }, null)
}

/** The upload settings UploadManager is built with; the manager reads none of them yet. */
class UploadConfig
