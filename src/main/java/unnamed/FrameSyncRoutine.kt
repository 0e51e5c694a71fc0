/*
 * Runs one precomputed frame sync plan between local storage and the cloud for the signed-in
 * account. It first checks eligibility through the repository, then works through the plan's
 * uploads, downloads, cloud updates and local updates in that fixed order, collecting per-item
 * failures instead of stopping. Deleted frames confirmed on either side are gathered as tombstones
 * and handed to the repository for purging at the end. The plan must belong to the same account
 * that is signed in when the run starts.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.FrameEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FrameSyncRepository.DownloadEligibility.Eligible as EligibilityResult
import unnamed.FrameSyncRepository.DownloadEligibility.Error as FailureResult
import unnamed.FrameSyncRepository.DownloadEligibility.NoEntitlement as NoEntitlementResult
import unnamed.FrameSyncResult as SyncResult

/**
 * Each instance pairs a repository with one plan; run reads the plan's lists and builds new ones
 * rather than changing them.
 */
@Suppress("UNCHECKED_CAST")
internal class FrameSyncRoutine(
    private val repository: FrameSyncRepository,
    private val syncState: FrameSyncPlan
) {
    /**
     * An eligibility error or a missing entitlement ends the run before any frame work, returning
     * a single failure tagged NETWORK or PLAN.
     */
    suspend fun run(): SyncResult {
        // Entitlement gate
        val eligibility = withContext(Dispatchers.IO) {
            // Only the eligibility check is moved to the IO dispatcher; the rest of the run stays
            // on the caller's context.
            repository.checkEligibility()
        }
        when (eligibility) {
            is FailureResult -> {
                return SyncResult(
                    failedOperations = listOf(
                        SyncItemFailure("eligibility", "session", eligibility.message, FailureCategory.NETWORK)
                    )
                )
            }
            is NoEntitlementResult -> {
                Log.e("FrameSyncRepo", "❌ Sync blocked: Fitur Cloud Backup tersedia untuk paket Starter, Basic, dan Pro. Upgrade sekarang untuk backup frame Anda ke cloud!")
                return SyncResult(
                    failedOperations = listOf(
                        SyncItemFailure("eligibility", "session", "Fitur Cloud Backup tersedia untuk paket Starter, Basic, dan Pro. Upgrade sekarang untuk backup frame Anda ke cloud!", FailureCategory.PLAN)
                    )
                )
            }
            else -> {}
        }

        // A missing user id throws instead of returning a result. A user other than the plan's
        // accountId throws IllegalStateException, because the plan's frames were gathered for that
        // account.
        val accountId = repository.currentUserId() ?: throw Exception("Not authenticated")
        if (accountId != syncState.accountId) {
            error("Frame sync account changed; create a new preview")
        }

        // Any outcome other than Eligible that reaches this point gives a limit of 0, which the
        // next lines treat as unlimited.
        val quotaLimit = (eligibility as? EligibilityResult)?.limit ?: 0
        val quotaUsed = syncState.quotaUsed

        // For example, a limit of 10 with 8 used leaves 2, so with 5 uploads the first 2 run and 3
        // become QUOTA failures. With 12 used, the clamp gives 0 and every upload is excluded.
        val remainingQuota = if (quotaLimit > 0) maxOf(quotaLimit - quotaUsed, 0) else Int.MAX_VALUE
        val uploadsToExecute = syncState.uploads.take(remainingQuota)
        val quotaExcluded = syncState.uploads.drop(remainingQuota)

        var uploadedCount = 0
        var downloadedCount = 0
        var updatedCount = 0
        val errors = mutableListOf<SyncItemFailure>()

        // Mark quota-limited items as failed
        if (quotaExcluded.isNotEmpty()) {
            Log.w("FrameSyncRepo", "⚠️ Quota pre-flight: $quotaUsed/$quotaLimit used, skipping ${quotaExcluded.size} of ${syncState.uploads.size} uploads")
            for (frame in quotaExcluded) {
                errors.add(SyncItemFailure("quota", frame.syncId, "Frame limit reached ($quotaUsed / $quotaLimit)", FailureCategory.QUOTA))
            }
        }

        // Upload local-only frames to cloud (quota-approved only)
        for (frame in uploadsToExecute) {
            try {
                repository.upsertFrame(frame, accountId)
                uploadedCount++
                Log.d("FrameSyncRepo", "✅ Uploaded: ${frame.displayName}")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors.add(SyncItemFailure("upload", frame.syncId, e.message ?: "unknown"))
                // Messages containing these markers only change the log level; the item is still
                // recorded as an upload failure.
                if (e.message?.contains("P0001") == true || e.message?.contains("Trial") == true) {
                    Log.w("FrameSyncRepo", "⚠️ Upload skipped for ${frame.syncId}: Restricted by plan")
                } else {
                    Log.e("FrameSyncRepo", "❌ Failed to upload ${frame.syncId}: ${e.message}")
                }
            }
        }

        // Download cloud-only frames to local
        val downloadCount = syncState.downloads.size
        if (downloadCount > 0) {
            // Progress is published only when there is something to download, starting at 0 of the
            // total.
            repository.frameFileLocator.syncProgress.value = SyncProgress(0, downloadCount)
        }
        try {
            for ((downloadIndex, frame) in syncState.downloads.withIndex()) {
                try {
                    // A false return leaves the frame uncounted without recording a failure.
                    if (repository.importCloudFrame(frame, accountId)) {
                        downloadedCount++
                        Log.d("FrameSyncRepo", "✅ Downloaded: ${frame.displayName}")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errors.add(SyncItemFailure("download", frame.syncId, e.message ?: "unknown"))
                    Log.e("FrameSyncRepo", "❌ Failed to download ${frame.syncId}: ${e.message}")
                }
                // Progress advances after every item, whether it succeeded or failed.
                if (downloadCount > 0) repository.frameFileLocator.syncProgress.value = SyncProgress(downloadIndex + 1, downloadCount)
            }
        } finally {
            // Cleared in finally so observers never see stale progress after an exception or
            // cancellation.
            if (downloadCount > 0) repository.frameFileLocator.syncProgress.value = null
        }

        // Push local changes to existing cloud records
        val pendingTombstones = syncState.tombstones.toMutableList()
        for (frame in syncState.cloudUpdates) {
            try {
                val pushed = repository.pushFrameUpdate(frame, accountId)
                // Counted even when pushFrameUpdate returns false. Only a deleted frame with a
                // true result is queued for purging, and it is marked as synced first.
                updatedCount++
                if (frame.isDeleted && pushed) pendingTombstones += frame.copy(isSynced = true)
                Log.d("FrameSyncRepo", "✅ Updated cloud: ${frame.displayName}")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors.add(SyncItemFailure("update-cloud", frame.syncId, e.message ?: "unknown"))
                if (e.message?.contains("P0001") == true || e.message?.contains("Trial") == true) {
                    Log.w("FrameSyncRepo", "⚠️ Cloud update skipped for ${frame.syncId}: Restricted by plan")
                } else {
                    Log.e("FrameSyncRepo", "❌ Failed to update cloud ${frame.syncId}: ${e.message}")
                }
            }
        }

        // Apply cloud changes to existing local records
        for (frame in syncState.localUpdates) {
            try {
                // Frames with no local entity in the plan are skipped without a failure.
                val current = syncState.entitiesBySyncId[frame.syncId] ?: continue
                val applied = repository.applyDeletedFrame(frame, current, accountId)
                // A null result means the local row changed after the plan was built, so the cloud
                // change is left for a later run.
                if (applied == null) {
                    Log.d("FrameSyncRepo", "Cloud pull deferred: local frame changed after preview")
                    continue
                }
                updatedCount++
                if (applied.isDeleted) pendingTombstones += applied
                Log.d("FrameSyncRepo", "✅ Updated local: ${frame.displayName}")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors.add(SyncItemFailure("update-local", frame.syncId, e.message ?: "unknown"))
                Log.e("FrameSyncRepo", "❌ Failed to update local ${frame.syncId}: ${e.message}")
            }
        }

        // Runs outside any try, so a purge failure propagates after all item work is done.
        val purgedCount = repository.purgeSettledTombstones(accountId, pendingTombstones)

        Log.d("FrameSyncRepo", "Sync complete: uploaded=$uploadedCount, downloaded=$downloadedCount, updated=$updatedCount, purged=$purgedCount, failed=${errors.size}")

        // If the Int sum overflows and wraps below quotaUsed, the reported usage falls back to
        // quotaUsed.
        val safeTotal = quotaUsed + uploadedCount
        return SyncResult(
            uploaded = uploadedCount,
            downloaded = downloadedCount,
            updated = updatedCount,
            failedOperations = errors,
            quotaLimit = quotaLimit,
            quotaUsed = if (safeTotal >= quotaUsed) safeTotal else quotaUsed
        )
    }

}
