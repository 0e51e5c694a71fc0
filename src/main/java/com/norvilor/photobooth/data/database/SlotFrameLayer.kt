/*
 * Two serializable positions for a slot relative to the frame: behind it or above it.
 */
package com.norvilor.photobooth.data.database

import kotlinx.serialization.Serializable

@Serializable
enum class SlotFrameLayer {
    BEHIND_FRAME,
    ABOVE_FRAME
}
