/*
 * Keeps trying to recover contact with a printer assistant, waiting longer after each failed round
 * while the owning coroutine is active and the job queue still reports this loop's generation as
 * current. Each round waits, then probes the original request, and stops if it answers. Otherwise
 * it rediscovers the assistant and fetches that endpoint's status, publishing it and stopping once
 * both succeed.
 */
package unnamed

import com.norvilor.photobooth.utils.AssistantStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AssistantPollLoop(
    private val service: PrinterAssistantClient,
    private val generation: Long,
    private val request: AssistantRequest,
) {

        suspend fun run(owner: CoroutineScope) {
            var delayMs = INITIAL_RETRY_DELAY_MS
            while (owner.isActive && service.jobQueue.isCurrent(generation)) {
                delay(delayMs)
                // The generation is checked again after each suspending call, so a loop replaced
                // during a wait or network call stops before acting.
                if (!service.jobQueue.isCurrent(generation)) break
                // The original endpoint answers again, so there is nothing to recover.
                if (service.fetchAssistantStatus(request).isSuccess) break
                if (!service.jobQueue.isCurrent(generation)) break
                val requestingFor = service.rediscoverAssistant(request)
                if (!service.jobQueue.isCurrent(generation)) break
                val status: AssistantStatus? =
                    if (requestingFor != null) service.fetchAssistantStatus(requestingFor).getOrNull() else null
                if (requestingFor != null && status != null) {
                    synchronized(service) {
                        // The status is published only if the cached name@host:port still matches
                        // the rediscovered endpoint, so a result for an assistant that was
                        // replaced meanwhile is dropped.
                        if (owner.isActive && service.cachedAddress == "${requestingFor.name}@${requestingFor.host}:${requestingFor.port}") {
                            service.statusState.value = fh7(requestingFor, status)
                        }
                    }
                    break
                }
                // Waits go 1000, 2000, 4000, 8000, 16000 ms, then stay at 30000.
                delayMs = minOf(delayMs * 2, MAX_RETRY_DELAY_MS)
            }
        }

    private companion object {
        const val INITIAL_RETRY_DELAY_MS = 1000L
        const val MAX_RETRY_DELAY_MS = 30000L
    }
}
