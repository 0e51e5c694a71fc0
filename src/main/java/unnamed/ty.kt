/*
 * Suspend helpers for printing, thermal previews, billing restore, JPEG quality settings, media
 * picking, AI frame tokens and upload recovery, each standing alone with no state shared between
 * them. Callers pass in the Compose MutableState, preferences or repository receiver that each
 * helper reads or writes. The print helpers end by collecting the PrintUseCase flow into a
 * collector, so they suspend until printing finishes. The recovery helpers return counts that
 * callers can report.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.norvilor.photobooth.data.database.BoothMode
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.printer.thermal.ThermalRasterEncoder
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import com.norvilor.photobooth.domain.printer.PrintUseCase
import com.norvilor.photobooth.domain.printer.ResolvedFrameOutput
import com.norvilor.photobooth.domain.printer.ThermalDitheringMode
import com.norvilor.photobooth.domain.printer.ThermalImageSettings
import com.norvilor.photobooth.domain.printer.ThermalPaperSize
import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository
import com.norvilor.photobooth.data.repository.BillingRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Calls block with the two ints and waits 320 ms, so the busy flag stays set briefly after the
 * call. The finally block clears pending and sets state to false even if block throws or the
 * coroutine is cancelled during the delay.
 */
suspend fun <T> runWithDelay(
    block: (Int, Int) -> Unit,
    first: Int,
    second: Int,
    pending: MutableState<T?>,
    state: MutableState<Boolean>
) {
    try {
        block(first, second)
        delay(320)
    } finally {
        pending.value = null
        state.value = false
    }
}

private suspend fun printPhotographerFrame(
    session: PhotographerSession,
    printUseCase: PrintUseCase,
    copies: Int,
    selectedFrame: MutableState<PhotographerFrameEntity?>,
    context: Context
) {
    // The export runs on the IO dispatcher. A null path ends the call without printing anything.
    val path = withContext(Dispatchers.IO) { session.exportForPrint() } ?: return
    // With no frame selected, printSize is null and is passed through as null.
    val printSize = selectedFrame.value?.printSize
    // The orientation lock comes from the photographer mode. Each emitted print state goes to
    // PrintStateCollector until the flow completes.
    printUseCase.print(path, copies, printSize, lockPortrait = BoothMode.PHOTOGRAPHER.printsPortrait)
        .collect(PrintStateCollector(context))
}

private suspend fun renderPreview(
    source: Bitmap,
    paperSize: ThermalPaperSize,
    mode: ThermalDitheringMode,
    threshold: Int,
    contrast: Int
): Bitmap? {
    // Any exception thrown while encoding becomes a null result instead of reaching the caller.
    return runCatching {
        ThermalRasterEncoder.renderPreviewBitmap(
            source,
            paperSize,
            ThermalImageSettings(mode, threshold, contrast)
        )
    }.getOrNull()
}

private suspend fun printResolvedFrame(
    printUseCase: PrintUseCase,
    outputPath: String,
    copies: Int,
    resolved: ResolvedFrameOutput,
    context: Context
) {
    // Unlike the photographer path, this one passes the output canvas id and print intent from the
    // resolved frame, not a frame print size.
    printUseCase.print(
        outputPath,
        copies,
        resolved.outputCanvas.id,
        resolved.printIntent,
        lockPortrait = resolved.lockPortrait
    )
        .collect(FramePrintStateCollector(context))
}

/**
 * Returns true only if at least one PURCHASED item of either product type was passed to
 * handlePurchase. When something is restored, this function sets no final billingState of its own.
 */
private suspend fun BillingRepository.restoreBillingPurchases(): Boolean {
    val client = billingClient
    // A missing or unready client fails at once with an error state and runs no queries.
    if (client == null || !client.isReady) {
        billingState.value = BillingErrorState("Billing not ready. Please try again.")
        return false
    }
    billingState.value = BillingLoadingState
    Log.d("BillingRepository", "🔄 Restoring purchases...")
    var restored = false
    return try {
        val subscriptions = client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        )
        // A non-OK response skips subscriptions quietly, and one-time purchases are still queried.
        if (subscriptions.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only purchases in the PURCHASED state count; any other state is left alone.
            val active = subscriptions.purchasesList.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            Log.d("BillingRepository", "📋 Restore: Found ${active.size} active subscriptions")
            for (purchase in active) {
                handlePurchase(purchase, true)
                restored = true
            }
        }

        val oneTime = client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        )
        if (oneTime.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val active = oneTime.purchasesList.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            Log.d("BillingRepository", "📋 Restore: Found ${active.size} active one-time purchases")
            for (purchase in active) {
                handlePurchase(purchase, true)
                restored = true
            }
        }

        // The info state is set only when neither query found a purchase, for example when both
        // lists are empty or both responses were not OK.
        if (!restored) {
            Log.d("BillingRepository", "ℹ️ No active purchases found to restore")
            billingState.value = BillingInfoState(
                "Tidak ada pembelian Google Play yang perlu dipulihkan. Paket aktif tetap dibaca dari akun Anda."
            )
        }
        restored
    } catch (e: Exception) {
        Log.e("BillingRepository", "❌ Restore purchases failed: ${e.message}", e)
        billingState.value = BillingErrorState("Restore failed: ${e.message}")
        false
    }
}

private suspend fun syncJpegQuality(
    settings: MutablePreferences,
    profile: String?,
    previous: Pair<Int, Int>?,
    currentOutputQuality: Int,
    currentUploadQuality: Int,
    onApplied: () -> Unit
) {
    // Only migrate for the matching profile, and only once unless a previous pair is given
    if ((profile == null || settings[AppSettingsStore.mediaQualityProfileV2] == profile) &&
        (previous != null || settings[AppSettingsStore.mediaQualityDirtyV2] != true)
    ) {
        // A missing stored quality falls back to 98.
        val localQ = settings[AppSettingsStore.outputJpegQualityV2] ?: 98
        val uploadQ = settings[AppSettingsStore.cloudJpegQualityV2] ?: 98

        // A stored value is kept only when a previous pair is given and the stored value differs
        // from it. For example, previous (90, 90) with stored local 85 keeps 85. Stored 90 with
        // current 105 gives 100.
        val safeLocal = if (previous != null && localQ != previous.first) {
            localQ
        } else {
            currentOutputQuality.coerceIn(70, 100)
        }
        val safeUpload = if (previous != null && uploadQ != previous.second) {
            uploadQ
        } else {
            currentUploadQuality.coerceIn(70, 100)
        }

        settings[AppSettingsStore.outputJpegQualityV2] = safeLocal
        settings[AppSettingsStore.cloudJpegQualityV2] = safeUpload
        // The base values are always written clamped to 70..100, whichever branch chose the safe
        // values.
        settings[AppSettingsStore.mediaQualityBaseOutputV2] = currentOutputQuality.coerceIn(70, 100)
        settings[AppSettingsStore.mediaQualityBaseUploadV2] = currentUploadQuality.coerceIn(70, 100)
        // The comparison uses the unclamped current values. For example, current 105 gives safe
        // 100, which differs, so dirty becomes true.
        settings[AppSettingsStore.mediaQualityDirtyV2] =
            safeLocal != currentOutputQuality ||
                safeUpload != currentUploadQuality
        onApplied()
    }
}

private suspend fun pickHomeMedia(
    target: MediaTarget,
    context: Context,
    uri: Uri,
    onResult: (MediaTarget, String, String) -> Unit
) {
    // The flag is true only for the HOME target. A null pick skips the callback.
    val media = pickHomeMediaUri(context, uri, target == MediaTarget.HOME) ?: return
    // The callback runs on the main dispatcher so it can touch UI state.
    withContext(Dispatchers.Main) {
        onResult(target, media.first, media.second)
    }
}

private suspend fun refreshAiFrameToken(
    aiFrameRepo: AiFrameGenerationRepository,
    refreshMode: Int,
    status: MutableState<AiFrameTokenStatus?>,
    loading: MutableState<Boolean>
) {
    // Show the spinner only when nothing is displayed yet
    loading.value = status.value == null
    // Mode 0 passes false, and any other value passes true.
    val result = if (refreshMode == 0) {
        aiFrameRepo.reconcilePendingTokens(false)
    } else {
        aiFrameRepo.reconcilePendingTokens(true)
    }
    status.value = result
    loading.value = false
}

private suspend fun SessionAssetsViewModel.retryFailedUploads() {
    // Only sessions whose isReadyToSubmit returns true are retried. An empty list returns with no
    // status message.
    val failed = _queue.value.filter { it.isReadyToSubmit() }
    if (failed.isEmpty()) return
    var started = 0
    failed.forEach { session ->
        try {
            uploadRecovery.queueUpload(session.sessionUuid)
            // started counts only successful queueUpload calls. With 3 ready sessions and 1
            // throwing, the message reports 2.
            started++
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops. Other errors only skip that
            // session.
            throw e
        } catch (e: Throwable) {
            // A failed session is skipped; the rest are still queued
        }
    }
    statusMessage.value = "Memulai unggah ulang $started sesi…"
}

private suspend fun <T> CoroutineScope.enqueueAllAssets(
    items: List<T>,
    uploader: AssetUploader,
    index: Int,
    target: UploadTarget
) = items
    .map { item -> async { uploader.upload(item, index, target) } }
    .awaitAll()

private suspend fun UploadAssetUseCase.healLocalSessionPaths(): Int {
    // A failed count reads as 0, which skips the disk scan entirely.
    val before = runCatching { sessionDao.countSessionsWithoutLocalPath() }.getOrDefault(0)
    if (before == 0) return 0
    Log.i("EventSyncRepo", "🩹 healLocalSessionPaths: $before session(s) missing local composite — scanning disk...")

    val events = runCatching { eventDao.getAllEventsSync() }.getOrDefault(emptyList())
    // Each event is scanned on its own, so one failing event is logged and the rest still run.
    events.forEach { event ->
        runCatching { recoverSessionsFromDisk(event) }
            .onFailure { Log.w("EventSyncRepo", "heal scan failed for ${event.eventName}: ${it.message}") }
    }
    // If the recount fails, before is used, so the result is 0.
    val after = runCatching { sessionDao.countSessionsWithoutLocalPath() }.getOrDefault(before)
    // Returns the number healed. For example, 5 before and 2 after gives 3. If the count grew
    // during the scan, the result is clamped to 0.
    return (before - after).coerceAtLeast(0)
}

private suspend fun UploadRecoveryRepository.reconcilePendingSessions(): Int {
    val recoverable = sessionAssetDao.sessionsWithRecoverableAssets(0L)
    val awaiting = uploadSessionContractDao.sessionsAwaitingReconciliation()
    // distinct makes a session in both lists recover once. For example, [a, b] and [b, c] recover
    // a, b and c and return 3, counting attempts, not successes.
    val sessionIds = (recoverable + awaiting).distinct()
    for (sessionId in sessionIds) {
        recoverSession(sessionId)
    }
    return sessionIds.size
}
