/*
 * Serializable device count limit; a missing field decodes as one device.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class PlanDeviceLimit(
    val maxDevices: Int = 1
)
