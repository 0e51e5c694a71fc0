package com.norvilor.photobooth.data.database

import kotlinx.serialization.Serializable

/**
 * Position, size and layering of a single photo slot.
 *
 * [order] defaults to [id]. Fields missing from serialized data take the
 * defaults below; [frameLayer] defaults to [SlotFrameLayer.BEHIND_FRAME].
 */
@Serializable
data class PhotoSlot(
    val id: Int,
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int,
    val order: Int = id,
    val rotation: Int = 0,
    val slotRotation: Float = 0f,
    val frameLayer: SlotFrameLayer = SlotFrameLayer.BEHIND_FRAME,
    val aspectRatioLocked: Boolean = true
)
