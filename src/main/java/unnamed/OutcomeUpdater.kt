/*
 * Turns a print report entry into its OUTCOME form. An existing entry is copied with the new
 * stage, status, reason, process and time, and a missing one becomes a new entry created now.
 */
package unnamed

import com.norvilor.photobooth.domain.print.PrintReportEntry
import com.norvilor.photobooth.domain.print.PrintReportStage

/**
 * Report entry update for [jobId] once its print ended: the entry moves to OUTCOME with the
 * [outcome] and [detail] the server is told on the next flush.
 */
class OutcomeUpdater(
    val jobId: String,
    val reportStore: PrintReportOutbox,
    val outcome: String,
    val detail: String?,
) : (PrintReportEntry?) -> PrintReportEntry? {
    /**
     * Never returns null; the copy keeps the existing entry's createdAtMs and every field not
     * named here.
     */
    override fun invoke(existing: PrintReportEntry?): PrintReportEntry? {
        val now = System.currentTimeMillis()
        return existing?.copy(
            stage = PrintReportStage.OUTCOME,
            status = outcome,
            reason = detail,
            process = reportStore.instanceId,
            updatedAtMs = now,
        ) ?: PrintReportEntry(
            jobId = jobId,
            stage = PrintReportStage.OUTCOME,
            status = outcome,
            reason = detail,
            process = reportStore.instanceId,
            createdAtMs = now,
        )
    }
}
