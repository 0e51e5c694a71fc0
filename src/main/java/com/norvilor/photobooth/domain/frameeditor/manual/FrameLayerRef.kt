/*
 * Points at one layer by kind and id; photo refs hold the slot id as text, so slot 3 becomes "3",
 * and artwork is one fixed ref.
 */
package com.norvilor.photobooth.domain.frameeditor.manual

import kotlinx.serialization.Serializable

@Serializable
data class FrameLayerRef(
    val kind: FrameLayerKind,
    val id: String,
) {
    companion object {
        val artwork = FrameLayerRef(FrameLayerKind.ARTWORK, "artwork")

        fun decorationRef(id: String) = FrameLayerRef(FrameLayerKind.DECORATION, id)

        fun photoRef(id: Int) = FrameLayerRef(FrameLayerKind.PHOTO, id.toString())
    }
}
