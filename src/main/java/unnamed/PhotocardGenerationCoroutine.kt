package unnamed

import android.util.Log
import com.norvilor.photobooth.data.repository.TokenFetchSuspendLambda
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration

/**
 * The two-image Photocard generation: checks the AI token status, persists the pending
 * record, then runs both render jobs in [scope] and waits for them before composing.
 */
internal suspend fun PhotocardViewModel.runPhotocardGeneration(
    scope: TaskScope,
    photocardId: String,
    sessionKey: String,
    request: PhotocardDesignerRequest,
    previewFrameIds: List<String>,
    composeIndex: Int,
    designerIndex: Int,
    selection: FrameSelection,
) {
    // This snapshot is taken once and stored in the pending record below.
    brandNameSnapshot = FlowReads.first(database.brandName)

    val gatedInput = CoroutineLauncher.runOn(
        IoDispatcher.instance,
        TokenFetchSuspendLambda(cardRepository, null),
    ) as AiFrameTokenStatus?
    _generationStatus.value = gatedInput
    // An unknown (null) token status does not block. Only a status that forbids a session fails
    // both jobs.
    if (gatedInput != null && !gatedInput.canStartPhotocardSession) {
        reportCardFailure(photocardId, UiEventType.A, "insufficient_tokens", "Token AI habis.", RecoveryAction.NONE)
        reportCardFailure(photocardId, UiEventType.B, "insufficient_tokens", "Token AI habis.", RecoveryAction.NONE)
        return
    }

    // Durable claim: assemble and persist BEFORE any paid call. If the record
    // cannot be written, the claim is absent, so no request may fire.
    pendingKey = "pc-$sessionKey-${UiEventType.A.name}-a1"
    // The flag is raised before the write and lowered only if the write throws.
    pendingRecordDurable = true
    try {
        PhotocardRecoveryStore.instance.savePendingGeneration(
            context = context,
            pending = PhotocardPendingGeneration(
                sessionKey = sessionKey,
                requestId = request.requestId,
                previewRunId = pendingKey,
                jobs = listOf(
                    PhotocardViewModel.buildPendingJob(sessionKey, UiEventType.A, isComposePick = true, frameIds = previewFrameIds[composeIndex]),
                    PhotocardViewModel.buildPendingJob(sessionKey, UiEventType.B, isComposePick = false, frameIds = previewFrameIds[designerIndex]),
                ),
                wddingId = cardRepository.syncPending(),
                ownerAuthId = selection.source.name,
                brandName = brandNameSnapshot,
            ),
        )
    } catch (error: Exception) {
        Log.e(logTag, "Pending store write failed — refusing to start paid work", error)
        pendingRecordDurable = false
        reportCardFailure(photocardId, UiEventType.A, "storage_failed", "Penyimpanan perangkat bermasalah.", RecoveryAction.RESTART)
        reportCardFailure(photocardId, UiEventType.B, "storage_failed", "Penyimpanan perangkat bermasalah.", RecoveryAction.RESTART)
        return
    }

    // The session row is written on the IO dispatcher and awaited before the renders start.
    CoroutineLauncher.runOn(
        IoDispatcher.instance,
        PhotocardSessionSaver(this, request, previewFrameIds, composeIndex, designerIndex, null),
    )

    // Both render jobs share this callback. The final 0 or 1 tells them apart.
    val sharedReturn = CaptureCallback()
    val composeCall = CoroutineLauncher.launch(
        scope,
        block = PhotocardRenderLauncher(
            this,
            photocardId,
            previewFrameIds,
            composeIndex,
            sharedReturn,
            null,
            0,
        ),
    )
    val designerCall = CoroutineLauncher.launch(
        scope,
        block = PhotocardRenderLauncher(
            this,
            photocardId,
            previewFrameIds,
            designerIndex,
            sharedReturn,
            null,
            1,
        ),
    )
    // Both renders run concurrently; composing waits until both have finished.
    composeCall.join()
    designerCall.join()
    // This runs only after both jobs have completed, whether they succeeded, failed or were
    // cancelled.
    composeIfReady(photocardId)
}
