/*
 * For one session, walks the asset rows and fills in size and digests for each row that lacks a
 * SHA-256 and whose file exists and is non-empty. Each such file is read once.
 */
package unnamed

import com.norvilor.photobooth.data.database.SessionAssetDao
import java.io.File

/**
 * Gets a session's assets ready for the upload contract: each row whose local file is there but
 * has no fingerprint yet gets the file's size, SHA-256 and MD5, which the manifest lists and the
 * upload checks the file against.
 */
class CoreUploadRepository(private val assetDao: SessionAssetDao) {
    suspend fun prepareSession(sessionUuid: String) {
        for (asset in assetDao.getBySession(sessionUuid)) {
            // A row with any non-blank SHA-256 is left alone, so a second run reads no file it has
            // already fingerprinted.
            if (!asset.sha256.isNullOrBlank()) continue
            val file = File(asset.localPath)
            // Missing files, directories and zero-byte files are skipped and stay without a
            // fingerprint.
            if (!file.isFile || file.length() <= 0L) continue
            val digest = FileDigest.of(file)
            assetDao.adoptMissingFingerprint(asset.assetId, digest.byteSize, digest.sha256, digest.md5)
        }
    }
}
