/*
 * Suspend extension helpers for photobooth flows, each standalone: resolving an org id at login
 * before restoring events and provisioning a starter, gating capture, frame quota and slider
 * moves, starting prints and cancelling uploads. They share no state; each reads and writes only
 * its receiver's flows, DAOs and repositories.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.BoothMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class SuspendTask3 {

    /**
     * The org id is resolved in escalating steps (fast bootstrap, polling, then a forced
     * entitlements fetch), each skipped once an id exists; event restore needs the id, while
     * starter provisioning runs regardless.
     */
    suspend fun AuthViewModel.bootstrapAuth() {
        try {
            var orgId = syncRepo.subscriptionFlow.value?.orgId

            // ═══ TRY FAST BOOTSTRAP ═══
            if (orgId.isNullOrBlank()) {
                val fastBootstrapOk = try {
                    syncRepo.tryFastBootstrap()
                } catch (e: Exception) {
                    Log.w("AuthVM", "tryFastBootstrap exception: ${e.message}")
                    // A throwing fast bootstrap counts as a failure, so control falls through to
                    // polling instead of aborting the whole bootstrap.
                    false
                }

                if (fastBootstrapOk) {
                    orgId = syncRepo.subscriptionFlow.value?.orgId
                    Log.d("AuthVM", "🚀 Fast bootstrap OK, orgId=${orgId?.take(8)}...")
                }
            }

            // ═══ FALLBACK: POLL JIKA FAST BOOTSTRAP GAGAL ═══
            if (orgId.isNullOrBlank()) {
                Log.w("AuthVM", "⏳ Bootstrap fallback to polling...")
                var attempts = 0
                // Polling is bounded to 25 checks at 200 ms each, so it waits at most about 5
                // seconds before the forced fetch.
                while (orgId.isNullOrBlank() && attempts < 25) {
                    delay(200L)
                    orgId = syncRepo.subscriptionFlow.value?.orgId
                    attempts++
                }
            }

            // ═══ FINAL FALLBACK: FORCE FETCH ═══
            if (orgId.isNullOrBlank()) {
                Log.w("AuthVM", "⚠️ Org ID missing after fallback, forcing fetch...")
                try {
                    syncRepo.fetchEntitlements()
                    orgId = syncRepo.subscriptionFlow.value?.orgId
                } catch (e: Exception) {
                    Log.e("AuthVM", "Force fetch failed: ${e.message}")
                }
            }

            if (!orgId.isNullOrBlank()) {
                try {
                    val result = settings.syncEvents(SyncReason.LOGIN_RESTORE)
                    Log.d("AuthVM", "☁️ Restore done: touched=${result.touched} err=${result.error}")
                    // The one-second pause happens only when the restore reported touching at
                    // least one event.
                    if (result.touched > 0) delay(1000L)
                } catch (e: Exception) {
                    Log.e("AuthVM", "Cloud restore failed: ${e.message}")
                }
            } else {
                Log.e("AuthVM", "❌ Cannot sync events: Org ID never became available")
            }

            // Starter provisioning
            try {
                // Without a signed-in user the id "local" is used, so provisioning still runs.
                val userId = auth.currentUser()?.id ?: "local"
                syncGateway.provisionStarter(userId)
            } catch (e: Exception) {
                Log.e("AuthVM", "Starter provisioning failed: ${e.message}")
            }

        } finally {
            // Runs after success, failure or cancellation, so both busy flags are always cleared.
            _refreshing.value = false
            settingsStore.busy.value = false
        }
    }

    suspend fun List<*>.invoke(pipeline: bl1, requestId: Int) {
        if (exd.g(3, "CXCP")) {
            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
        }
        // The list is handed to nwd.e, and pipeline.i is called with requestId only after that
        // suspend call returns.
        nwd.e(this)
        if (exd.g(3, "CXCP")) {
            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
        }
        pipeline.i(requestId)
    }

    /**
     * A timeout after 3 seconds yields false instead of throwing, so callers get a plain not-ready
     * answer.
     */
    suspend fun AntiMisfireGate.checkReadiness(filePath: String, count: Int): Boolean =
        withTimeoutOrNull(3_000L) {
            awaitReady(filePath, count)
        } ?: false

    // Scroll failures are swallowed.
    suspend fun CoroutineScope.scrollToPageSafely(pagerState: xs2, page: Int) {
        runCatching {
            ig7.g(page, pagerState)
        }
    }

    suspend fun FrameQuotaViewModel.checkFrameQuota(onAllowed: () -> Unit) {
        val count = repo.getOperatorFrameCount()
        var limit = monetizationLimit.value
        // A maxFrames of zero or less means unlimited; e.g. count 10 with maxFrames 10 triggers a
        // refresh, and a refreshed maxFrames of 20 then allows the frame.
        if (limit.maxFrames > 0 && count >= limit.maxFrames) {
            // Limit looks reached: refresh it before locking
            limit = refreshLimit(true)
        }
        val check = if (limit.maxFrames > 0 && count >= limit.maxFrames) {
            QuotaExceeded(count, limit.maxFrames)
        } else {
            QuotaAllowed
        }
        when (check) {
            is QuotaAllowed -> onAllowed()
            is QuotaExceeded -> _monetizationLimit.value = limit.copy(usedFrames = count)
        }
    }

    suspend fun tw6.pollLimits(newLimit: Int, lastLimit: vh7) {
        // Only a value above the stored one raises the flag; e.g. stored 3 and new 5 sets value
        // true for 500 ms, while new 3 just stores 3.
        if (newLimit <= lastLimit.g()) {
            lastLimit.h(newLimit)
            return
        }
        lastLimit.h(newLimit)
        value = true
        delay(500L)
        value = false
    }

    suspend fun PasPhotoViewModel.printPas(filePath: String, qty: Int) {
        printUseCase.print(
            filePath,
            qty,
            uiState.value.settings.printerPaperId,
            mode = BoothMode.PAS_PHOTO.printsExactSize
        ).collect(PasPrintCollector(this))
    }

    suspend fun PhotocardViewModel.printPhotocard(filePath: String, qty: Int) {
        // Unlike printPas, paper is fixed to "4R" rather than read from settings.
        val mode = BoothMode.PHOTOCARD
        printUseCase.print(
            filePath,
            qty,
            "4R",
            mode = mode.printsExactSize,
            portrait = mode.printsPortrait
        ).collect(PhotocardPrintCollector(this, 0))
    }

    suspend fun ig7.stepSlider(index: Int, items: List<*>) {
        // An empty list gives maxIndex 0, so any index clamps to 0; with 3 items an index of 7
        // becomes 2.
        val maxIndex = (items.size - 1).coerceAtLeast(0)
        val newIndex = index.coerceIn(0, maxIndex)
        // The move is skipped when the receiver already reports the target index.
        if (k() != newIndex) {
            ig7.g(newIndex, this)
        }
    }

    suspend fun CountdownController.runCounter(totalDurationMs: Int, countdownSettings: CountdownSettings) {
        start(totalDurationMs, countdownSettings.mode)
    }

    suspend fun UploadSessionManager.cancelUploadSession(sessionId: String): Any {
        val existingSession = contractDao.get(sessionId)
        // A missing session counts as version 0, so only sessions with contractVersion 2 or higher
        // are marked aborted and released.
        val contractActive = (existingSession?.contractVersion ?: 0) >= 2
        if (contractActive) {
            contractDao.markAborted(sessionId, System.currentTimeMillis())
        }
        sessionAssetDao.cancelSessionAssets(sessionId)
        return if (contractActive) {
            releaseSession(sessionId)
            Unit
        } else {
            // Older sessions instead cancel the work named from the session id, and that call's
            // result becomes the return value.
            uploadWork.cancel("upload_session_$sessionId")
        }
    }

}
