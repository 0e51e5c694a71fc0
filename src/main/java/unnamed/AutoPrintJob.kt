/*
 * Runs one automatic print for a result session, passing a chain of guards before handing off to
 * the view model's print flow. run() checks session readiness, connection mode and the durable
 * auto-printed record, then sets the view model's isPrinting flag. It suspends until the auth
 * state reports a finalized composite, then derives copies, the idempotency key and an optional
 * reservation step. The no-free-print path clears isPrinting again. Printing and the completion
 * hook both go through launchPrintFlow.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.PaidSessionPolicy
import com.norvilor.photobooth.domain.printer.PrintIntentKeys
import com.norvilor.photobooth.domain.printer.PrintOutputIntent
import kotlinx.coroutines.flow.first

private class AutoPrintJob(
    private val viewModel: ResultViewModel,
    private val sessionId: String,
    private val printerId: String,
    private val templateId: String?,
    private val outputIntent: PrintOutputIntent,
    private val preferFree: Boolean
) {
    suspend fun run() {
        // first() takes the first emitted value rather than waiting for true, so an unready
        // session simply ends the run.
        if (!viewModel.appSettings.sessionReadyFlow.first()) return

        val mode = viewModel.appSettings.connectionFlow.first()
        // Any other connection mode, or a print already in progress, ends the run without
        // printing.
        val modeAllowed = mode in listOf("sdk", "studio", "assistant")
        if (!modeAllowed || viewModel.isPrinting) return

        // A blank session id skips the durable check and goes on to print.
        val durableAlreadyPrinted = !sessionId.isBlank() &&
            viewModel.appSettings.isAutoPrintedSession(sessionId)
        if (durableAlreadyPrinted) {
            // The current session already owns an auto/included print request. Mark the
            // in-memory guard.
            viewModel.isPrinting = true
            return
        }

        viewModel.isPrinting = true
        // Suspends until an emitted state has a finalized composite; that state supplies paid and
        // showPrintConfirmation.
        val composite = viewModel._authState
            .first { state -> state.isCompositeFinalized }

        // Clamped to 1..99, e.g. 0 becomes 1 and 150 becomes 99; paid sessions ignore it and print
        // one copy.
        val defaultCopies = viewModel.appSettings.copyCountFlow.first().coerceIn(1, 99)
        val copies = if (composite.paid) 1 else defaultCopies
        android.util.Log.d(
            "ResultVM",
            "Auto-print: composite finalized; requesting $copies copy(ies) via mode=$mode paid=${composite.paid}"
        )
        val planId = viewModel.settingsRepository.subscriptions.state.value?.orgId.orEmpty()
        val printerType = PaidSessionPolicy.printerTypeLabel(
            mode,
            viewModel.appSettings.printerTypeFlow.first()
        )

        // With confirmation shown, a free print must remain or the guard is released; the
        // reservation itself is deferred for launchPrintFlow to run.
        val preReservation: (suspend () -> Unit)? = if (composite.showPrintConfirmation) {
            val policy = viewModel.policyRepository.sessionPolicy(sessionId)
            if (policy == null || policy.includedRemainingLocal <= 0) {
                android.util.Log.d("ResultVM", "Auto-print skipped: no free print left")
                viewModel.isPrinting = false
                return
            }
            {
                viewModel.reserveIncludedPrint(
                    orgId = planId,
                    sessionId = sessionId,
                    printerType = printerType,
                    templateId = templateId
                )
            }
        } else {
            null
        }

        // Both keys are scoped to the session id, keeping paid and unpaid print requests distinct
        // for idempotency.
        val printKey = if (composite.paid) {
            PrintIntentKeys.included(sessionId)
        } else {
            PrintIntentKeys.auto(sessionId)
        }
        // Passed as stateEffect, so completion bookkeeping runs inside launchPrintFlow with the
        // same copies and plan id.
        val finalizer: suspend () -> Unit = {
            viewModel.onAutoPrintFinished(
                sessionId = sessionId,
                paid = composite.paid,
                composite = composite,
                planId = planId,
                printerType = printerType,
                copies = copies
            )
        }

        viewModel.launchPrintFlow(
            rawPrinterId = printerId,
            copies = copies,
            templateId = templateId,
            outputIntent = outputIntent,
            paid = composite.paid,
            preferFree = preferFree,
            idempotencySessionId = sessionId,
            printIdempotencyKey = printKey,
            preReservation = preReservation,
            stateEffect = finalizer
        )
    }
}
