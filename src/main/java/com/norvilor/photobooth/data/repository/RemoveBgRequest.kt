/*
 * Serializable request pairing an image URL with a client request id.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class RemoveBgRequest(val imageUrl: String, val clientRequestId: String)
