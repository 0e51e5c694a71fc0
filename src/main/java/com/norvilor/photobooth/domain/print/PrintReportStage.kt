/*
 * Serializable set of stages a PrintReportEntry can record.
 */
package com.norvilor.photobooth.domain.print

import kotlinx.serialization.Serializable

@Serializable
enum class PrintReportStage { AUTHORIZED, DISPATCHED, OUTCOME }
