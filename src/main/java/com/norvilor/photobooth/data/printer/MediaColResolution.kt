/*
 * Groups two nullable dimension values with a strategy label.
 */
package com.norvilor.photobooth.data.printer

internal data class MediaColResolution(
    val widthHundredthsMm: Int?,
    val heightHundredthsMm: Int?,
    val strategyLabel: String,
)
