package unnamed

/**
 * The frame quota and the frame sync state in the forms the frames view model writes them
 * (Kotlin defaults and named copies over the Java value classes).
 */
fun FrameQuotaState.copy(
    currentFrames: Int = current,
    maxFrames: Int = limit,
    tierName: String? = planTier,
): FrameQuotaState = FrameQuotaState(currentFrames, maxFrames, tierName)

/** The sync state with [lastReason] as the message it shows. */
fun FrameSyncState.copy(lastReason: String?): FrameSyncState =
    FrameSyncState(isChecking, isSyncing, eligibility, preview, result, lastReason, showPreviewDialog, showResultDialog)
