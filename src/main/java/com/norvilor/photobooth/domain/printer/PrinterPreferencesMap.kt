/*
 * Serializable holder of printer preferences keyed by device id, empty by default.
 */
package com.norvilor.photobooth.domain.printer

import kotlinx.serialization.Serializable

@Serializable
data class PrinterPreferencesMap(
    val byDeviceId: Map<String, PrinterPreferences> = emptyMap()
)
