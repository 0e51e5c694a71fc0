/*
 * Serializable registration body, visible only within its module, that carries a device id and
 * name.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceRegistrationPayload(
    val deviceId: String,
    val deviceName: String
)
