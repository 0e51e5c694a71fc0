/*
 * Serializable request that pairs a session UUID and a device fingerprint with the files to sign.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable
data class BatchSignRequest(
    val sessionUuid       : String,
    val deviceFingerprint : String,
    val files             : List<BatchFileInfo>
)
