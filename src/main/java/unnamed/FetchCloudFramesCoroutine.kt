/*
 * Builds a two-way sync plan for the signed-in user's frames by comparing the local frame table
 * with the cloud "frames" rows. Starter and catalog frames are left out on both sides, while local
 * tombstones are kept so deletions can spread. Each syncId goes into at most one of four lists:
 * upload, download, update cloud or update local. Timestamps settle conflicts, with a one-second
 * tolerance before an edit counts as newer. Nothing is written here; the returned FrameSyncPlan
 * carries the lists, the counts and the settled tombstones.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.model.CloudFrame
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import unnamed.FrameSyncRepository.Companion.parseEpochMillis

internal suspend fun FrameSyncRepository.fetchCloudFrames(): FrameSyncPlan {
    // Fails before reading any data when there is no current user.
    val userId = currentUserId() ?: throw Exception("Not authenticated")

    val localFrames = frameDao.getAllFramesSnapshot()
    val localStarterSyncIds = localFrames
        .filter { it.isStarter && !it.isDeleted }
        .map { it.syncId }
        .toSet()
    val localCatalogSyncIds = localFrames
        .filter { it.sourceType == "catalog" && !it.isDeleted }
        .map { it.syncId }
        .toSet()
    // Any deleted frame stays in this set even if it is a starter or catalog frame, so its
    // tombstone still takes part in the comparison.
    val localUserFrames = localFrames.filter {
        (!it.isStarter && it.sourceType != "catalog") || it.isDeleted
    }

    val cloud = try {
        supabase.postgrest.from("frames")
            .select(
                columns = Columns.list(
                    "id", "sync_id", "owner_id", "display_name",
                    "category", "paper_size", "output_layout", "slot_definitions", "slot_canvas_width",
                    "slot_canvas_height", "image_url", "created_at", "updated_at", "is_synced",
                    "is_deleted", "deleted_at", "storage_provider", "r2_key"
                )
            ) {
                filter {
                    eq("owner_id", userId)
                    eq("virtual_booth_only", false)
                }
            }
            .decodeList<CloudFrame>()
            .filter {
                // Cloud rows that match a live local starter or catalog frame are dropped, so they
                // are never downloaded or compared.
                it.syncId !in localStarterSyncIds && it.syncId !in localCatalogSyncIds
            }.also { cloudAfterFilter ->
                Log.d(
                    "FrameSyncRepo",
                    "Preview: Local=${localUserFrames.size}, Cloud=${cloudAfterFilter.size}"
                )
            }
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so it is not reported as a query failure.
        throw e
    } catch (e: Exception) {
        Log.e("FrameSyncRepo", "Failed to fetch cloud frames: ${e.message}")
        // Aborting here matters: going on with an empty cloud list would mark every live local
        // frame for upload.
        throw IllegalStateException(
            "Frame cloud query failed; local data was not treated as authoritative: ${e.message}",
            e
        )
    }

    val localMap = localUserFrames.associateBy { it.syncId }
    val cloudMap = cloud.associateBy { it.syncId }

    val toUploadList = mutableListOf<FrameEntity>()
    val toDownloadList = mutableListOf<CloudFrame>()
    val toUpdateCloudList = mutableListOf<FrameEntity>()
    val toUpdateLocalList = mutableListOf<CloudFrame>()

    // The union of both key sets visits each syncId once, whether it exists on one side or on
    // both.
    for (syncId in (localMap.keys + cloudMap.keys)) {
        val localFrame = localMap[syncId]
        val cloudFrame = cloudMap[syncId]

        when {
            localFrame != null && cloudFrame == null -> {
                if (!localFrame.isDeleted) toUploadList.add(localFrame)
            }
            localFrame == null && cloudFrame != null -> {
                if (!cloudFrame.isDeleted) toDownloadList.add(cloudFrame)
            }
            localFrame != null && cloudFrame != null -> {
                val localTime = localFrame.updatedAt
                val cloudTime = parseEpochMillis(cloudFrame.updatedAt)
                when {
                    // When deletion state differs, the side with the newer or equal timestamp
                    // wins. For example, local deleted at 5000 and cloud live at 4000 updates the
                    // cloud; local deleted at 3000 and cloud live at 4000 pulls the live cloud
                    // row.
                    localFrame.isDeleted != cloudFrame.isDeleted -> {
                        when {
                            localFrame.isDeleted && localTime >= cloudTime ->
                                toUpdateCloudList.add(localFrame)

                            cloudFrame.isDeleted && cloudTime >= localTime ->
                                toUpdateLocalList.add(cloudFrame)

                            localFrame.isDeleted -> toUpdateCloudList.add(localFrame)
                            else -> toUpdateLocalList.add(cloudFrame)
                        }
                    }
                    // The 1000 ms tolerance means local 10500 against cloud 10000 matches neither
                    // branch and falls through to the sync and image checks.
                    localTime > cloudTime + 1000 -> toUpdateCloudList.add(localFrame)
                    cloudTime > localTime + 1000 -> toUpdateLocalList.add(cloudFrame)
                    // Within the tolerance, a local frame not yet marked synced is pushed.
                    !localFrame.isDeleted && !localFrame.isSynced ->
                        toUpdateCloudList.add(localFrame)
                    // A missing or empty local image file is restored from the cloud copy. If no
                    // branch matches, the pair is left alone.
                    !localFrame.isDeleted &&
                        (!File(localFrame.imagePath).isFile || File(localFrame.imagePath).length() == 0L) ->
                        toUpdateLocalList.add(cloudFrame)
                }
            }
        }
    }

    // These are local tombstones whose cloud row is also deleted or is absent; the null case
    // counts as settled.
    val staleLocalDeletions = localUserFrames.filter {
        it.isDeleted && cloudMap[it.syncId]?.isDeleted ?: true
    }

    Log.d(
        "FrameSyncRepo",
        "Preview result: Upload=${toUploadList.size}, Download=${toDownloadList.size}, UpdateCloud=${toUpdateCloudList.size}, UpdateLocal=${toUpdateLocalList.size}, SettledTombstones=${staleLocalDeletions.size}"
    )

    // cloudCount includes cloud tombstones, while this count covers live rows only.
    val cloudActiveCount = cloud.count { !it.isDeleted }

    return FrameSyncPlan(
        toUpload = toUploadList,
        toDownload = toDownloadList,
        toUpdateCloud = toUpdateCloudList,
        toUpdateLocal = toUpdateLocalList,
        localCount = localUserFrames.size,
        cloudCount = cloud.size,
        cloudActiveCount = cloudActiveCount,
        staleLocalDeletions = staleLocalDeletions,
        userId = userId,
        localPaths = toUpdateLocalList.associate { it.syncId to localFrameRef(it.syncId, localMap) }
    )
}
