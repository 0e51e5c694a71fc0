/*
 * A serializable device record with an id, its organization id and a fingerprint; decoding needs
 * all three.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val id: String,
    val orgId: String,
    val deviceFingerprint: String
)
