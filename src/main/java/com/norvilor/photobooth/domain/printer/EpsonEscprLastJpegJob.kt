/*
 * Describes one encoded JPEG print job: printer, paper and media ids, raster size, configured and
 * effective quality, config origin, byte size and timing.
 */
package com.norvilor.photobooth.domain.printer

data class EpsonEscprLastJpegJob(
    val jobId: String,
    val printerModel: String,
    val paperSizeId: String,
    val mediaTypeId: String,
    val rasterWidth: Int,
    val rasterHeight: Int,
    val configuredQuality: Int,
    val effectiveQuality: Int,
    val configOrigin: EpsonJpegConfigOrigin,
    val jpegBytes: Int,
    val encodeDurationMs: Long,
    val encodedAtEpochMs: Long = java.lang.System.currentTimeMillis()
)
