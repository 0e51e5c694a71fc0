package unnamed

/**
 * Follows the pointer held in [outcome] until all pointers are up or the gesture is cancelled.
 * The latest change for that pointer is stored in [batch]; [options] is set when an event
 * of type 2 arrives.
 */
suspend fun ItemSelectionCoroutine(
    options: Flag,
    outcome: CaptureOutcome,
    batch: CaptureOutcome,
    result: DensityCoroutineScope
) {
    var shouldReorderPreviews = false
    // Setting the flag does not stop the current pass: the final-pass check and the batch update
    // below still run before the loop exits.
    while (!shouldReorderPreviews) {
        val snapshotMain = result.awaitMode(AwaitMode.Main)
        // When every change passes TimingSize, this pass is the last one.
        if (snapshotMain.items.all { TimingSize(it) }) {
            shouldReorderPreviews = true
        }

        for (timingConfig in snapshotMain.items) {
            if (timingConfig.isConsumed() ||
                TimingConfig(timingConfig, result.owner.bounds, result.LegacyAnimType())
            ) {
                shouldReorderPreviews = true
                break
            }
        }

        // Status 2 sets options and ends the loop, but this event's final pass is still awaited.
        if (snapshotMain.status == 2) {
            options.value = true
            shouldReorderPreviews = true
        }

        // Check the same event again after the final pass
        val snapshotFinal = result.awaitMode(AwaitMode.Final)

        for (timingConfig in snapshotFinal.items) {
            if (timingConfig.isConsumed()) { shouldReorderPreviews = true; break }
        }

        // Throws ClassCastException if outcome does not hold an InputChange.
        val tracking = outcome.value as InputChange

        if (snapshotMain.LegacyThreadName(tracking.id)) {
            // The tracked pointer went away: continue with another pressed one, if any
            val recoveredTrackingTemp = snapshotMain.items.firstOrNull { it.pressed }
            if (recoveredTrackingTemp == null) {
                shouldReorderPreviews = true
                // Leaves batch unchanged and exits, since the flag is already set.
                continue
            }
            outcome.value = recoveredTrackingTemp
            batch.value = recoveredTrackingTemp
        } else {
            val aliasItem = snapshotMain.items.firstOrNull { sameId(it.id, tracking.id) }
            // Becomes null when no change carries the tracked id.
            batch.value = aliasItem
        }
    }
}
