/*
 * Describes a decorated photo frame: canvas size, artwork paths, photo slots, decorations and a
 * layer stack that refers to them by kind and id. exportSlots depends on requireValid passing
 * first, since a photo layer with no matching slot makes it throw.
 */
package com.norvilor.photobooth.domain.frameeditor.manual

import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.SlotFrameLayer
import kotlinx.serialization.Serializable
import unnamed.FrameType
import unnamed.PhotoSlotUtils

@Serializable
data class FrameDecorationProject(
    val canvasWidth: Int,
    val canvasHeight: Int,
    val artworkPath: String?,
    val sourceArtworkPath: String?,
    val slots: List<PhotoSlot>,
    val decorations: List<FrameDecoration>,
    val layers: List<FrameLayerRef>,
) {
    fun requireValid() {
        require(canvasWidth in 1..5000)
        require(canvasHeight in 1..5000)
        // The product is a Long: 5000 by 5000 passes the side checks but gives 25,000,000 and
        // fails, while 4000 by 4500 gives exactly 18,000,000 and passes.
        require(canvasWidth.toLong() * canvasHeight <= 18_000_000L)
        require(decorations.size <= 8)
        require(slots.size <= FrameType.PHOTOBOOTH.maxSlots)
        // A repeated id shrinks the set, so any duplicate fails.
        require(slots.map { it.id }.toSet().size == slots.size)
        require(decorations.map { it.id }.toSet().size == decorations.size)
        // Decorations may reach four canvases out: a 1000-wide canvas allows w up to 4000 and x
        // from -4000 to 4000.
        require(decorations.all { decoration ->
            decoration.id.isNotBlank() &&
                decoration.imagePath.isNotBlank() &&
                decoration.w in 1..canvasWidth * 4 &&
                decoration.h in 1..canvasHeight * 4 &&
                decoration.x in -canvasWidth * 4..canvasWidth * 4 &&
                decoration.y in -canvasHeight * 4..canvasHeight * 4 &&
                decoration.rotation.isFinite()
        })
        require(slots.all { slot ->
            slot.w in 1..99_999 &&
                slot.h in 1..99_999 &&
                slot.x in -99_999..99_999 &&
                slot.y in -99_999..99_999 &&
                slot.order >= 0 &&
                slot.slotRotation.isFinite()
        })
        // Expected stack: every photo, then the artwork, then every decoration.
        val expectedLayers = slots.map { FrameLayerRef.photoRef(it.id) } + FrameLayerRef.artwork +
            decorations.map { FrameLayerRef.decorationRef(it.id) }
        // Ids are unique per kind, so equal size plus equal sets makes the stack a permutation in
        // any order; a repeated ref leaves another missing and fails.
        require(layers.size == expectedLayers.size && layers.toSet() == expectedLayers.toSet()) {
            "Every artwork, photo and decoration must occur exactly once in the layer stack"
        }
    }

    // Photo slots in layer-stack order, each placed behind the frame.
    fun exportSlots(): List<PhotoSlot> {
        val slotById = slots.associateBy { it.id.toString() }
        // Filtering keeps stack order; string keys match refs built by photoRef.
        return layers.filter { it.kind == FrameLayerKind.PHOTO }
            .map { requireNotNull(slotById[it.id]).copy(frameLayer = SlotFrameLayer.BEHIND_FRAME) }
            .let(PhotoSlotUtils::reorderSlots)
    }
}
