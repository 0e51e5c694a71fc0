/*
 * Holds the device facts for a thermal diagnostic report as plain values. apiLevel and appVersion
 * only re-expose sdkInt and appVersionName under second names, with no extra logic.
 */
package com.norvilor.photobooth.data.printer.thermal

/**
 * The booth device as a thermal diagnostic report shows it: build, app version, ABIs and memory
 * (labels already sanitized).
 */
data class ThermalDiagnosticDevice(
    val brand: String,
    val manufacturer: String,
    val model: String,
    val androidVersion: String,
    val sdkInt: Int,
    val appVersionName: String,
    val appVersionCode: Long,
    val supportedAbis: List<String>,
    val availableMemoryMb: Long,
    val totalMemoryMb: Long,
    val lowMemory: Boolean,
) {
    val apiLevel: Int get() = sdkInt
    val appVersion: String get() = appVersionName
}
