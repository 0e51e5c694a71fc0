/*
 * Summarises one session's asset rows: counts by status, then a sorted pass building the items;
 * nothing is written back, and all lease checks share one clock reading.
 */
package unnamed

import com.norvilor.photobooth.data.database.SessionAssetEntity
import java.io.File

/**
 * Builds the upload-queue group of one session from its asset rows, as the asset mapper of
 * [SessionStateFlowMapper] (mode 3) does: the counts by status, the group status (MISSING or
 * BLOCKED before FAILED before UPLOADING before GENERATING, else PENDING) and one item a row in
 * type and ordinal order, each telling whether it can be retried now.
 */
fun List<SessionAssetEntity>.toAssetGroup(sessionUuid: String): UploadQueueItem {
    val now = System.currentTimeMillis()
    val failedCount = count { it.uploadStatus == "FAILED" }
    // BLOCKED counts here too, so rows MISSING, BLOCKED and FAILED give missingCount 2 and status
    // MISSING.
    val missingCount = count { it.uploadStatus == "MISSING" || it.uploadStatus == "BLOCKED" }
    val uploadingCount = count { it.uploadStatus == "UPLOADING" }
    val generatingCount = count { it.uploadStatus == "GENERATING" }
    val pendingCount = count { it.uploadStatus == "PENDING" }
    // Rows that are all UPLOADED match no branch and fall to PENDING.
    val groupStatus = when {
        missingCount > 0 -> "MISSING"
        failedCount > 0 -> "FAILED"
        uploadingCount > 0 -> "UPLOADING"
        generatingCount > 0 -> "GENERATING"
        else -> "PENDING"
    }
    // Sorted by type, then ordinal; the shown ordinal is one-based, so 0 becomes 1.
    val items = sortedWith(compareBy({ it.type }, { it.ordinal })).map { asset ->
        val localFileReady = asset.uploadStatus != "MISSING" ||
            (!asset.localPath.isBlank() && File(asset.localPath).let { it.isFile && it.length() > 0L })
        // UPLOADING is retryable once its lease is absent or past (leaseUntil 1000 at now 1500
        // gives true); MISSING only with a non-empty local file; any other unlisted status never.
        val canRetry = when (asset.uploadStatus) {
            "UPLOADING" -> asset.leaseUntil == null || asset.leaseUntil <= now
            "PENDING", "BLOCKED", "FAILED" -> true
            "MISSING" -> localFileReady
            else -> false
        }
        AssetStatusItem(
            asset.assetId, asset.type, asset.ordinal + 1, asset.uploadStatus, asset.isRequired,
            asset.retryCount, asset.errorMessage, canRetry,
        )
    }
    // The list must not be empty: first() and maxOf throw NoSuchElementException on an empty one.
    return UploadQueueItem(
        sessionUuid,
        first().mode,
        groupStatus,
        size,
        count { it.isRequired && it.uploadStatus == "UPLOADED" },
        count { it.isRequired },
        pendingCount,
        generatingCount,
        uploadingCount,
        failedCount,
        missingCount,
        maxOf { it.retryCount },
        maxOf { it.createdAt },
        ArrayList(items),
    )
}

/** A group's last activity: the newest of its assets' times. */
val UploadQueueItem.updatedAt: Long get() = createdAt
