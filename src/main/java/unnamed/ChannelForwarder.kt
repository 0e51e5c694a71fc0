package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Forwards outcomes received from the holder's channel to its state handlers.
 */
class ChannelForwarder(private val source: ChannelHolder) {

    /** Drains the channel while [scope] is active. */
    suspend fun forwardCaptures(scope: CoroutineScope) {
        while (scope.isActive) {
            var outcome: CaptureOutcome? = source.channel?.receive()
            // Outcomes other than PendingOutcome, including null from a missing channel, are
            // dropped.
            val pending = outcome as? PendingOutcome ?: continue
            source.handlePending(pending)
            try {
                // Relays progress outcomes until a terminal outcome (Completed / Failed) arrives.
                source.collectProgress { onOutcome ->
                    while (outcome !is CompletedOutcome && outcome !is FailedOutcome) {
                        (outcome as? Constraints3)?.let { onOutcome(it) }
                        outcome = source.channel?.receive()
                    }
                }
                // A FailedOutcome is reported the same way as a cancellation.
                when (val last = outcome) {
                    is CompletedOutcome -> source.handleCompleted(last)
                    is FailedOutcome -> source.handleCancelled()
                    else -> Unit
                }
            } catch (e: CancellationException) {
                // The exception is swallowed, and the loop continues while scope stays active.
                source.handleCancelled()
            }
        }
    }
}
