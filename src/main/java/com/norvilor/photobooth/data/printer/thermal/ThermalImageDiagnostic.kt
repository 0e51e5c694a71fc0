/*
 * Records how an image was loaded and prepared for thermal printing, from source and file facts to
 * decoded, rotated and final print sizes. A null field means the value is unknown, and "not_run"
 * means that step never ran.
 */
package com.norvilor.photobooth.data.printer.thermal

data class ThermalImageDiagnostic(
    val sourceType: String = "not_run",
    val uriScheme: String = "not_available",
    val mimeType: String? = null,
    val fileExists: Boolean? = null,
    val fileSizeBytes: Long? = null,
    val bitmapWidthPx: Int? = null,
    val bitmapHeightPx: Int? = null,
    val decodeResult: String = "not_run",
    val rotationDegrees: Int? = null,
    val finalPrintWidthPx: Int? = null,
    val finalPrintHeightPx: Int? = null,
    val estimatedPayloadBytes: Long? = null
)
