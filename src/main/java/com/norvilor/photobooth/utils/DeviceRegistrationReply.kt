/*
 * Serializable registration reply, visible only within its module, with an assistant id, token and
 * protocol version.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceRegistrationReply(
    val assistantId: String,
    val token: String,
    val protocolVersion: Int
)
