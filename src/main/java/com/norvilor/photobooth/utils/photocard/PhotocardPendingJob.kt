/*
 * Serializable record of one card slot's pending request: attempt count, optional prediction id
 * and face photo path.
 */
package com.norvilor.photobooth.utils.photocard

import kotlinx.serialization.Serializable

@Serializable
data class PhotocardPendingJob(
    val cardSlot: String,
    val clientRequestId: String,
    val attempt: Int = 1,
    val predictionId: String? = null,
    val chargeCarrier: Boolean,
    val facePhotoPath: String,
)
