/*
 * Serializable record of a print job at one report stage; updatedAtMs defaults to createdAtMs and
 * attempts to zero.
 */
package com.norvilor.photobooth.domain.print

import kotlinx.serialization.Serializable

@Serializable
data class PrintReportEntry(
    val jobId: String,
    val stage: PrintReportStage,
    val status: String? = null,
    val reason: String? = null,
    val process: String,
    val createdAtMs: Long,
    val updatedAtMs: Long = createdAtMs,
    val attempts: Int = 0,
)
