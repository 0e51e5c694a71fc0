package unnamed

import android.util.Log
import com.norvilor.photobooth.data.model.AuthorizePrintRequest
import com.norvilor.photobooth.data.model.OverridePrintRequest
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Records each granted job in the report store and logs every grant or override attempt, with each
 * logged value capped at 512 chars.
 */
class PrintGrantManager(
    val api: DokuQrisClient,
    val session: AuthRepository,
    val reportStore: PrintReportStore,
) {

    /**
     * Asks the server to authorize a print. Returns `UnavailableState("missing_ids")`
     * when [requestId] or [sessionId] is blank. A granted job is recorded in the report store.
     */
    suspend fun authorizePrint(
        requestId: String,
        sessionId: String,
        kind: String,
        copies: Int,
        source: String,
        printerId: String,
        paperSize: String,
        mediaType: String? = null,
        qualityPreset: String? = null,
        colorProfile: String? = null,
    ): GrantResult {
        // Blank ids return before the device id is read, so no request goes out and nothing is
        // logged.
        if (requestId.isBlank() || sessionId.isBlank()) return GrantResult.UnavailableState("missing_ids")
        // Any exception, including one from getDeviceId, becomes UnavailableState. A grant with no
        // jobId is treated as a refusal.
        val r = runCatching {
            val deviceId = session.getDeviceId()
            api.authorizePrint(
                AuthorizePrintRequest(
                    requestId = requestId, sessionId = sessionId, printer = printerId,
                    productType = kind, copies = copies, source = source, deviceId = deviceId,
                    paperSize = paperSize,
                    mediaType = mediaType, qualityPreset = qualityPreset,
                    colorProfile = colorProfile,
                ),
            )
        }.fold(
            onSuccess = { g ->
                val jobId = g.jobId
                if (g.granted && jobId != null) GrantResult.GrantedResult(jobId, g.duplicate)
                else GrantResult.ErrorResult2(g.reason ?: g.error ?: "refused")
            },
            onFailure = { e -> GrantResult.UnavailableState(e.message ?: e.javaClass.simpleName) },
        )
        if (r is GrantResult.GrantedResult) {
            // Mode 0 only creates an AUTHORIZED entry when none exists, so a duplicate grant keeps
            // the stored stage.
            reportStore.updateEntry(r.jobId, PrintReportUpdater(r.jobId, reportStore, 0))
        }
        // This method never produces PinRejected, but the when must still cover it to be
        // exhaustive.
        val result = when (r) {
            is GrantResult.GrantedResult -> if (r.duplicate) "granted_duplicate" else "granted"
            is GrantResult.ErrorResult2 -> "refused:${r.reason}"
            is GrantResult.UnavailableState -> "unavailable:${r.reason}"
            is GrantResult.PinRejected -> "pin_rejected"
        }
        // Only the first 8 chars of the session id are logged.
        logPrintEvent("print_grant", mapOf(
            "session" to sessionId.take(8), "kind" to kind, "source" to source,
            "copies" to copies.toString(), "result" to result,
        ))
        return r
    }

    /** Requests an override print; lock, missing PIN and "pin_" refusals map to [GrantResult.PinRejected]. */
    suspend fun overridePrint(
        requestId: String,
        sessionId: String,
        copies: Int,
        printerId: String,
        paperSize: String,
        mediaType: String,
        qualityPreset: String,
    ): GrantResult {
        val r = runCatching {
            val deviceId = session.getDeviceId()
            api.overridePrint(
                OverridePrintRequest(
                    requestId = requestId, sessionId = sessionId, copies = copies,
                    printerId = printerId, paperSize = paperSize, deviceId = deviceId,
                    mediaType = mediaType, qualityPreset = qualityPreset,
                ),
            )
        }.fold(
            onSuccess = { g ->
                val jobId = g.jobId
                when {
                    // A grant is checked before the lock and PIN flags, so a granted reply with a
                    // jobId always wins.
                    g.granted && jobId != null -> GrantResult.GrantedResult(jobId, g.duplicate)
                    // Any refusal reason starting with "pin_" is reported as a PIN problem, even
                    // when locked and pinNotSet are false.
                    g.locked || g.pinNotSet || g.reason?.startsWith("pin_") == true ->
                        GrantResult.PinRejected(g.locked, g.retryAfterSeconds, g.pinNotSet)
                    else -> GrantResult.ErrorResult2(g.reason ?: g.error ?: "refused")
                }
            },
            onFailure = { e -> GrantResult.UnavailableState(e.message ?: e.javaClass.simpleName) },
        )
        if (r is GrantResult.GrantedResult) {
            reportStore.updateEntry(r.jobId, PrintReportUpdater(r.jobId, reportStore, 0))
        }
        // Unlike authorizePrint, only whether the override was granted is logged, not the refusal
        // reason.
        logPrintEvent("print_override", mapOf(
            "session" to sessionId.take(8), "copies" to copies.toString(),
            "ok" to (r is GrantResult.GrantedResult).toString(),
        ))
        return r
    }

    /** Records the print outcome for [jobId] in the report store and launches a flush. */
    fun reportPrintState(jobId: String, state: UnifiedPrintState) {
        // A state that mapPrintState maps to null is dropped: nothing is logged, stored or
        // flushed.
        val (outcome, detail) = PrintReportOutbox.mapPrintState(state) ?: return
        Log.d("PrintGrant", "job=$jobId outcome=$outcome")
        reportStore.updateEntry(jobId, OutcomeUpdater(jobId, reportStore, outcome, detail))
        // The flush runs on the store's scope, so this returns before it finishes.
        reportStore.scope.launch { reportStore.flush() }
    }

    companion object {
        val json = Json { encodeDefaults = false }

        fun logPrintEvent(name: String, payload: Map<String, String>) {
            // Failures while logging are ignored.
            runCatching {
                // Values are cut to 512 chars; keys are not.
                CrashLogger.logPaymentDiag(
                    name,
                    json.encodeToString(
                        payload.mapValues { (_, v) -> v.take(512) },
                    ),
                    null,
                )
            }
        }
    }
}
