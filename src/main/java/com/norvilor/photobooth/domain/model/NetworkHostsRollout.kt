/*
 * Serializable rollout settings with three percentages and a device list; absent fields decode to
 * zero percent and no devices.
 */
package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkHostsRollout(
    val schemaVersion: Int = 1,
    val apiPercent: Int = 0,
    val webPercent: Int = 0,
    val qrPercent: Int = 0,
    val allowDevices: List<String> = emptyList()
) {
    companion object {
        /**
         * Equals the schemaVersion default.
         */
        const val CURRENT_SCHEMA_VERSION = 1
    }
}
