/*
 * Holds a serializable sheet description: full and printable size plus margins in millimetres,
 * separate horizontal and vertical DPI, and a borderless flag.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable data class AssistantGeometry(
    val sheetWMm: Double, val sheetHMm: Double,
    val printableWMm: Double, val printableHMm: Double,
    val marginXMm: Double, val marginYMm: Double,
    val dpiX: Int, val dpiY: Int, val borderless: Boolean,
)
