package com.norvilor.photobooth.domain.printer

/**
 * Per-job options for a print. Every field is optional and defaults to null.
 */
data class PrintJobOptions(
    val jobId: String? = null,

    val paperSizeId: String? = null,
    val mediaTypeId: String? = null,
    val qualityId: String? = null,
    val paperSourceId: String? = null,
    val colorModeId: String? = null,
    val borderless: Boolean? = null,

    val marginFraction: Float? = null,
    val printOffsetX: Int? = null,
    val printOffsetY: Int? = null,

    val brightness: Int? = null,
    val contrast: Int? = null,
    val saturation: Int? = null,
    val jpegQualityCeiling: Int? = null,

    /** Rendering of a thermal printer job; null uses the defaults. */
    val printParams: PrintParams? = null,
)
