/*
 * applyLowLightBoost turns low light boost on or off and reports the outcome through onDone, while
 * delayedCallback waits a chosen time before calling finish. A boost request fails at once when
 * the frame rate range exceeds the limit, and it is cancelled when no session is active. A newer
 * request replaces the deferred held in pendingTag.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal suspend fun LowLightController.applyLowLightBoost(
    enabled: Boolean,
    showProgress: Boolean,
    onDone: CompletableDeferred<Unit>,
) {
    if (frameRateRange?.exceedsFrameRateLimit() == true) {
        setBoostLevel(boostHandle, -1)
        onDone.completeExceptionally(
            IllegalStateException("Low Light Boost is disabled when expected frame rate range exceeds 30."),
        )
        return
    }

    // The flag is stored even when the session check below then cancels the request.
    lowLightEnabled = enabled

    if (!enabled)
        setBoostLevel(boostHandle, -1)

    if (activeSession == null) {
        cancelWithMessage(onDone, "Camera is not active.")
        return
    }

    if (enabled)
        setBoostLevel(boostHandle, 0)

    val callback = pendingTag
    // With showProgress, the older pending deferred is cancelled; without it, the older deferred
    // is passed to propagateTo along with onDone.
    if (showProgress) {
        if (callback != null)
            cancelWithMessage(callback, "There is a new enableLowLightBoost being set")
        pendingTag = null
    } else {
        callback?.let { propagateTo(onDone, it) }
    }
    pendingTag = onDone

    val options = requestOptions
    // boostMode becomes 6 when enabled and null when disabled, and it is written under the options
    // lock.
    val boostValue = if (enabled) 6 else null
    synchronized(options.lock) { options.boostMode = boostValue }

    propagateTo(
        options.applyUpdate(),
        onDone,
    )
    onDone.invokeOnCompletion(BoostCompletionHandler(onDone, 17, this))
}

internal suspend fun delayedCallback(
    willBeLongDelay: Boolean,
    expected: Boolean,
    count: UnifiedPrintState?,
    finish: () -> Unit,
) {
    // Without a long delay the function returns without calling finish; otherwise it waits 10 s
    // when expected is true, no time when count is null, and 1.5 s in the remaining case.
    if (!willBeLongDelay) return
    delay(
        when {
            expected -> 10_000L
            count == null -> 0L
            else -> 1_500L
        },
    )
    finish()
}
