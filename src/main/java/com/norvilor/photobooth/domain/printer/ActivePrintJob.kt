/*
 * Snapshot of one print job: its stage, optional session, ahead count and optional progress state.
 */
package com.norvilor.photobooth.domain.printer

data class ActivePrintJob(
    val jobId: String,
    val sessionUuid: String?,
    val stage: Stage,
    val ahead: Int = 0,
    val progress: UnifiedPrintState? = null,
) {
    enum class Stage { AUTHORIZING, QUEUED, PRINTING }
}
