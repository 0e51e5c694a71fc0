/*
 * Asks `api` to authorize a print or to override it with a PIN, and turns each server reply or
 * thrown exception into a GrantResult. Both requests send the device id from `session`. A reply
 * that is granted and carries a job id becomes GrantedResult, and any exception becomes
 * UnavailableState with its message or class name. Granted jobs get an AUTHORIZED entry in the
 * report outbox, and every call logs a diagnostic event. reportPrintState later records the print
 * outcome for a job and starts a flush.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.model.AuthorizePrintRequest
import com.norvilor.photobooth.data.model.OverridePrintRequest
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class PrintGrantManager(
    val api: DokuQrisClient,
    val session: AuthRepository,
    val reportStore: PrintReportOutbox,
) {

    /**
     * Asks the server to authorize a print. Returns `UnavailableState("missing_ids")`
     * when [requestId] or [sessionId] is blank. A granted job is recorded in the report store.
     */
    suspend fun authorizePrint(
        orgId: String,
        sessionId: String,
        kind: String,
        copies: Int,
        source: String,
        idempotencyKey: String,
        printerType: String?,
        paperId: String?,
        extraOrderId: String? = null,
    ): GrantResult {
        // A blank idempotencyKey or sessionId returns before any network call, so no report entry
        // is written and no event is logged.
        if (idempotencyKey.isBlank() || sessionId.isBlank()) return UnavailableState("missing_ids")
        // runCatching also wraps getDeviceId, so a failure there ends as UnavailableState just
        // like a failed request.
        val r = runCatching {
            val deviceId = session.getDeviceId()
            api.authorizePrint(
                AuthorizePrintRequest(
                    orgId = orgId, sessionId = sessionId, idempotencyKey = idempotencyKey,
                    kind = kind, copies = copies, source = source, deviceFingerprint = deviceId,
                    printerType = printerType, paperId = paperId, extraOrderId = extraOrderId,
                ),
            )
        }.fold(
            onSuccess = { g ->
                val jobId = g.jobId
                if (g.granted && jobId != null) GrantedResult(jobId, g.duplicate)
                else ErrorResult2(g.reason ?: g.error ?: "refused")
            },
            onFailure = { e -> UnavailableState(e.message ?: e.javaClass.simpleName) },
        )
        // Only a granted result touches the store. Mode 0 creates an entry only when none exists
        // for jobId, so a duplicate grant keeps the first record.
        if (r is GrantedResult) {
            reportStore.updateEntry(r.jobId, PrintReportUpdater(r.jobId, reportStore, 0))
        }
        // The log string follows the result type. For example, a refusal with reason "quota" logs
        // "refused:quota", and a duplicate grant logs "granted_duplicate".
        val result = when (r) {
            is GrantedResult -> if (r.duplicate) "granted_duplicate" else "granted"
            is ErrorResult2 -> "refused:${r.reason}"
            is UnavailableState -> "unavailable:${r.reason}"
            is PinRejectedResult -> "pin_rejected"
            else -> "unknown"
        }
        // Only the first 8 characters of the session id are logged, and logPrintEvent cuts every
        // value to 512 characters.
        logPrintEvent("print_grant", mapOf(
            "session" to sessionId.take(8), "kind" to kind, "source" to source,
            "copies" to copies.toString(), "result" to result,
        ))
        return r
    }

    /** Requests an override print; lock, missing PIN and "pin_" refusals map to [PinRejectedResult]. */
    suspend fun overridePrint(
        orgId: String,
        sessionId: String,
        copies: Int,
        pin: String,
        printerType: String?,
        idempotencyKey: String,
        reason: String,
    ): GrantResult {
        val r = runCatching {
            val deviceId = session.getDeviceId()
            api.overridePrint(
                OverridePrintRequest(
                    orgId = orgId, sessionId = sessionId, copies = copies, pin = pin,
                    reason = reason, deviceFingerprint = deviceId,
                    idempotencyKey = idempotencyKey, printerType = printerType,
                ),
            )
        }.fold(
            onSuccess = { g ->
                val jobId = g.jobId
                when {
                    // The granted check comes first, so a granted reply with a job id wins even
                    // when locked or pinNotSet is also set.
                    g.granted && jobId != null -> GrantedResult(jobId, g.duplicate)
                    // A reason such as "pin_invalid" matches the "pin_" prefix and becomes
                    // PinRejectedResult. The locked, retry delay and pin-not-set fields are
                    // carried over from the reply.
                    g.locked || g.pinNotSet || g.reason?.startsWith("pin_") == true ->
                        PinRejectedResult(g.locked, g.retryAfterSeconds, g.pinNotSet)
                    else -> ErrorResult2(g.reason ?: g.error ?: "refused")
                }
            },
            onFailure = { e -> UnavailableState(e.message ?: e.javaClass.simpleName) },
        )
        if (r is GrantedResult) {
            reportStore.updateEntry(r.jobId, PrintReportUpdater(r.jobId, reportStore, 0))
        }
        // The override log records only whether the request was granted, not which kind of
        // rejection happened.
        logPrintEvent("print_override", mapOf(
            "session" to sessionId.take(8), "copies" to copies.toString(),
            "ok" to (r is GrantedResult).toString(),
        ))
        return r
    }

    /** Records the print outcome for [jobId] in the report store and launches a flush. */
    fun reportPrintState(jobId: String, state: UnifiedPrintState) {
        // When mapPrintState returns null, nothing is recorded and no flush is launched.
        val (outcome, detail) = PrintReportOutbox.mapPrintState(state) ?: return
        Log.d("PrintGrant", "job=$jobId outcome=$outcome")
        reportStore.updateEntry(jobId, OutcomeUpdater(jobId, reportStore, outcome, detail))
        // The flush runs on the store's own scope, so this method returns without waiting for it.
        reportStore.scope.launch { reportStore.flush() }
    }

    companion object {
        /**
         * With encodeDefaults off, properties still at their default values are left out of
         * encoded output.
         */
        val json = Json { encodeDefaults = false }

        /**
         * Each payload value is cut to 512 characters before being encoded to JSON and passed to
         * CrashLogger.logPaymentDiag.
         */
        fun logPrintEvent(name: String, payload: Map<String, String>) {
            // Failures while logging are ignored.
            runCatching {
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
