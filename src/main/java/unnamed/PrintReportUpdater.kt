/*
 * Gives the report outbox a function that takes a job's current entry and returns the new one. The
 * result is an AUTHORIZED or DISPATCHED entry stamped with the store's instanceId and the current
 * time.
 */
package unnamed

import com.norvilor.photobooth.domain.print.PrintReportEntry
import com.norvilor.photobooth.domain.print.PrintReportStage

/**
 * Report entry update for [jobId]: mode 0 creates an AUTHORIZED entry when none exists;
 * any other mode moves the entry to DISPATCHED.
 */
class PrintReportUpdater(
    val jobId: String,
    val reportStore: PrintReportOutbox,
    val mode: Int,
) : (PrintReportEntry?) -> PrintReportEntry? {
    override fun invoke(existing: PrintReportEntry?): PrintReportEntry? {
        return when (mode) {
            // Mode 0 returns any existing entry unchanged whatever its stage, so a repeated grant
            // cannot move a job's stage backwards.
            0 -> existing ?: PrintReportEntry(
                jobId = jobId,
                stage = PrintReportStage.AUTHORIZED,
                process = reportStore.instanceId,
                createdAtMs = System.currentTimeMillis(),
            )
            else -> {
                val stage = existing?.stage
                when {
                    // A missing entry, or one without a stage, gets a fresh DISPATCHED entry with
                    // createdAtMs. An entry already DISPATCHED is returned as is, so updatedAtMs
                    // changes only on a real stage change.
                    existing == null || stage == null -> PrintReportEntry(
                        jobId = jobId,
                        stage = PrintReportStage.DISPATCHED,
                        process = reportStore.instanceId,
                        createdAtMs = System.currentTimeMillis(),
                    )
                    stage == PrintReportStage.DISPATCHED -> existing
                    else -> existing.copy(
                        stage = PrintReportStage.DISPATCHED,
                        process = reportStore.instanceId,
                        updatedAtMs = System.currentTimeMillis(),
                    )
                }
            }
        }
    }
}
