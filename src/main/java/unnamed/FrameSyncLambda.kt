/*
 * Works out whether the device may download frames and carries out small steps for the session,
 * page loading, channel workers and scrolling. checkEligibility reads the cached entitlements from
 * the repository's artwork store and refreshes them when they are missing or look inconsistent. It
 * corrects the sync flag and frame limit locally, then returns Error, NoEntitlement or Eligible
 * with the operator's current frame count. The other methods each hand their work to one
 * collaborator, adding a computed index, logging or a fixed argument.
 */
package unnamed

import android.util.Log
import java.util.TreeMap
import java.util.concurrent.CancellationException

class FrameSyncLambda {
    suspend fun checkEligibility(repo: FrameSyncRepository): FrameSyncRepository.DownloadEligibility {
        val artworkStore = repo.artworkStore
        return try {
            var ent = artworkStore.getEntitlements()
            var needsRefresh = ent == null
            // Cached entitlements for a starter, basic or pro tier that report no sync or a zero
            // frame limit are treated as stale, so they are refetched just as a missing value
            // would be.
            if (ent != null && ent.planTier in listOf("starter", "basic", "pro") && (!ent.canSyncFrames || ent.maxFrames == 0)) {
                Log.w("FrameSyncRepo", "⚠️ Detected anomaly: ${ent.planId} (tier=${ent.planTier}) with 0 frames. Force refreshing entitlements...")
                needsRefresh = true
            }
            if (needsRefresh) {
                // The refresh can still return null, and that case is handled next.
                ent = artworkStore.refreshEntitlementsIfNeeded()
            }
            // Having no entitlements even after a refresh ends the check with an Error result
            // rather than NoEntitlement.
            if (ent == null) {
                return FrameSyncRepository.DownloadEligibility.Error("Tidak dapat mengambil data langganan. Periksa koneksi internet.")
            }
            val isTrialOrPaid = ent.planTier == "starter" || ent.planTier == "basic" || ent.planTier == "pro"
            var effectiveCanSync = ent.canSyncFrames
            var effectiveMaxFrames = ent.maxFrames
            // For these tiers the sync flag is turned on whatever the server sent, so only the
            // frame limit can still block them.
            if (isTrialOrPaid && !effectiveCanSync) {
                Log.w("FrameSyncRepo", "⚠️ Server returned canSyncFrames=false for ${ent.planId} (tier=${ent.planTier}). Overriding to true.")
                effectiveCanSync = true
            }
            // A zero limit is replaced by a per-tier default. For example, planTier "basic" with
            // maxFrames 0 gets 100 frames and sync enabled. A tier the when does not list stays at
            // 0.
            if (isTrialOrPaid && effectiveMaxFrames == 0) {
                Log.w("FrameSyncRepo", "⚠️ Server returned 0 frames for ${ent.planId} (tier=${ent.planTier}). Applying client-side fallback.")
                effectiveMaxFrames = when (ent.planTier?.trim()?.lowercase()) {
                    "trial" -> 5
                    "starter" -> 50
                    "basic" -> 100
                    "pro" -> 150
                    else -> 0
                }
                if (effectiveMaxFrames > 0) effectiveCanSync = true
            }
            Log.d("FrameSyncRepo", "Entitlements: planId=${ent.planId}, canSyncFrames=$effectiveCanSync, maxFrames=$effectiveMaxFrames (Corrected)")
            // Any other tier with sync off or a zero limit, after the corrections above, gets
            // NoEntitlement without the frame count being read.
            if (!effectiveCanSync || effectiveMaxFrames == 0) {
                return FrameSyncRepository.DownloadEligibility.NoEntitlement()
            }
            // The current count is returned next to the limit, so the caller can compare them.
            val count = repo.frameDao.getOperatorFrameCount()
            val planDisplayRaw = ent.planTier?.trim()?.lowercase()
            // Tier keys map to the marketed plan names; unknown tiers fall back to the capitalized plan id
            val mappedPlan = when (planDisplayRaw) {
                "starter" -> "Starter"
                "basic" -> "Pro"
                "pro" -> "Enterprise"
                "trial" -> "Trial"
                else -> ent.planId.replaceFirstChar { it.uppercase() }
            }
            FrameSyncRepository.DownloadEligibility.Eligible(
                maxFrames = effectiveMaxFrames,
                currentFrames = count,
                planId = mappedPlan
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // reported as an Error result.
            throw e
        } catch (e: Exception) {
            Log.e("FrameSyncRepo", "Eligibility check failed", e)
            // Any other failure becomes an Error, with a fixed text when the exception has no
            // message.
            FrameSyncRepository.DownloadEligibility.Error(e.message ?: "Unknown error")
        }
    }

    // Moves the session `step` items past its current index, then marks the given slot
    suspend fun awaitSlot(session: AppSessionState, step: Int, slots: SemaphoreWrapper, slotIdx: Int) {
        // The step is relative. With the index at 3 and a step of 2, the session moves to 5.
        val targetIdx = session.currentIndex() + step
        session.moveTo(targetIdx, 0)
        (slots as SemaphoreWrapperImpl).update(slotIdx, true)
    }

    /**
     * Loads the window of `limit` items starting at currentPos from whichever loader the source
     * currently holds. The result can be null.
     */
    suspend fun loadPage(source: PhotoMetricsEngineBuilder.PageCacheSource, safeQuery: ArrayList<AssetMetadata>, currentPos: Int, limit: Int, quality: Int): List<android.graphics.Bitmap>? {
        return source.current().load(safeQuery, currentPos, limit, quality)
    }

    /**
     * The FINISHED line is logged only when processChannel returns normally. If it throws, only
     * the start is logged.
     */
    suspend fun runWorker(channel: ConcurrentTokenBucketBuilder.CacheSource, workerIndex: Int, matchedMetrics: TreeMap<Any, Any>, wTimeout: Int) {
        android.util.Log.d("LivePhotoManager", "👷 Worker $workerIndex STARTING. Channel=${channel.hashCode()}")
        EmptyResult.processChannel(workerIndex, channel, matchedMetrics, EmptyResult.bufferSize, EmptyResult.limit, wTimeout)
        android.util.Log.d("LivePhotoManager", "👷 Worker $workerIndex FINISHED.")
    }

    /**
     * The paint is read once from the current layout state before scrolling starts. Each call of
     * the lambda applies the scroll for this frame again.
     */
    suspend fun retryFrameSync(frame: SecurityServiceBuilder, session: AppSessionState, currentAttempt: Int, maxRetry: Int) {
        val mutPaint = session.layoutState.value.paint
        scrollToTarget(
            { session.applyScroll(frame) },
            currentAttempt,
            maxRetry,
            100,
            mutPaint
        )
    }
}
