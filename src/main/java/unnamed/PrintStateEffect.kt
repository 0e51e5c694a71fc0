/*
 * Applies the result of a print job: for Success, Submitted or Sent it clears the pending job,
 * refreshes the token and tracks an INCLUDED event when a claim is due, and sets activeJobCount to
 * totalDeducted; for UnknownResult it clears and refreshes the same way without an event and
 * resets the count to 0; other states change nothing.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import kotlinx.coroutines.withContext

suspend fun AppDatabase2.printStateEffect(
    state: UnifiedPrintState,
    printJobId: String,
    title: CompositeResult,
    needsClaim: Boolean,
    outcomeEvent: String,
    outcomeCorrId: String,
    totalDeducted: Int,
) {
    // A claim is due only when requested and the title is not already claimed.
    val claim = needsClaim && !title.claimed
    val files = appSettings
    when (state) {
        is UnifiedPrintState.Success, is UnifiedPrintState.Submitted, is UnifiedPrintState.Sent -> {
            if (!printJobId.isBlank()) {
                withContext(StoreContexts.of(files.store)) { clearPendingJob(printJobId) }
            }
            if (claim) {
                requestTokenRefresh(printJobId)
                events.create(outcomeEvent, 1, printJobId, "INCLUDED", outcomeCorrId, null).track(state)
            }
            activeJobCount.value = totalDeducted
        }
        is UnifiedPrintState.UnknownResult -> {
            if (!printJobId.isBlank()) {
                withContext(StoreContexts.of(files.store)) { clearPendingJob(printJobId) }
            }
            if (claim) {
                requestTokenRefresh(printJobId)
            }
            activeJobCount.value = 0
        }
        else -> return
    }
}
