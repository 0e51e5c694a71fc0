/*
 * Carries the output of one sync planning pass and the result of applying it. FrameSyncPlan
 * repeats its lists under shorter alias properties that add no logic, and hasChanges tells whether
 * any planned list is non-empty. FrameSyncResult and SyncItemFailure record the counts and
 * per-item failures, with every count defaulting to zero and the failure list defaulting to empty.
 */
package unnamed

import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.model.CloudFrame

/**
 * One frame sync's plan, made for one account: local frames to upload and to push to their cloud
 * rows, cloud frames to download and to apply locally, settled tombstones to purge. The sync
 * reads it under its own words (uploads, downloads, ...).
 */
data class FrameSyncPlan(
    val toUpload: List<FrameEntity>,
    val toDownload: List<CloudFrame>,
    val toUpdateCloud: List<FrameEntity>,
    val toUpdateLocal: List<CloudFrame>,
    val localCount: Int,
    val cloudCount: Int,
    val cloudActiveCount: Int,
    val staleLocalDeletions: List<FrameEntity>,
    val userId: String,
    val localPaths: Map<String, FrameEntity?>,
) {
    val uploads: List<FrameEntity> get() = toUpload
    val downloads: List<CloudFrame> get() = toDownload
    val cloudUpdates: List<FrameEntity> get() = toUpdateCloud
    val localUpdates: List<CloudFrame> get() = toUpdateLocal
    val tombstones: List<FrameEntity> get() = staleLocalDeletions
    /**
     * Every alias returns the same instance as its constructor property, so reading either name
     * gives the same list or value.
     */
    val accountId: String get() = userId

    /** The account's frames already in the cloud count against its plan's limit. */
    val quotaUsed: Int get() = cloudActiveCount

    /** The local row that each planned cloud-to-local update applies to. */
    val entitiesBySyncId: Map<String, FrameEntity?> get() = localPaths

    /**
     * Counts are not consulted: a plan whose lists are all empty reports no changes even when
     * localCount or cloudCount is non-zero.
     */
    fun hasChanges(): Boolean =
        toUpload.isNotEmpty() || toDownload.isNotEmpty() || toUpdateCloud.isNotEmpty() ||
            toUpdateLocal.isNotEmpty() || staleLocalDeletions.isNotEmpty()
}

/** The local frame of [syncId] that a planned cloud update will be applied to. */
fun localFrameRef(syncId: String, localFrames: Map<String, FrameEntity>): FrameEntity? = localFrames[syncId]

/** The frame-sync eligibility's type as the sync screen's state holds it. */
abstract class SyncEligibility

/** Why a sync item failed, where the sync knows it. */
enum class FailureCategory { NETWORK, PLAN, QUOTA }

/** One failed sync step: its [operation] ("upload", "download", ...), the item and the message. */
data class SyncItemFailure(
    val operation: String,
    val itemId: String,
    val message: String,
    val category: FailureCategory? = null,
)

/** What one frame sync pass did. */
data class FrameSyncResult(
    val uploaded: Int = 0,
    val downloaded: Int = 0,
    val updated: Int = 0,
    val failedOperations: List<SyncItemFailure> = emptyList(),
    val quotaLimit: Int = 0,
    val quotaUsed: Int = 0,
)
