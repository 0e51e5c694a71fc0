/*
 * Applies a slot's sanitized scale and pan to a graphics layer, reading the slot fresh on each
 * call; mirroring flips the horizontal scale sign.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.norvilor.photobooth.data.database.SlotTransform

class SlotTransformApplier(
    val slotProvider: () -> SlotTransform,
    val slotWidth: Float,
    val frameWidth: Float,
    val slotHeight: Float,
    val frameHeight: Float,
    val mirrored: Boolean,
) : (LayerTransformScope) -> Unit {
    override fun invoke(block: LayerTransformScope) {
        val slot = slotProvider().sanitized()
        // The pan limit is half the overflow of the scaled slot past the frame: width 100 at scale
        // 1.5 in a 120 frame gives 15, so offsetX 0.5 translates 7.5; no overflow gives 0.
        val maxCropX = (((slotWidth * slot.scale) - frameWidth) / 2f).coerceAtLeast(0f)
        val maxCropY = (((slotHeight * slot.scale) - frameHeight) / 2f).coerceAtLeast(0f)

        block.scaleX(if (mirrored) -slot.scale else slot.scale)
        block.scaleY(slot.scale)
        block.translationX(slot.offsetX * maxCropX)
        block.translationY(slot.offsetY * maxCropY)
    }
}

/** The graphics layer a slot's transform is applied to (Modifier.graphicsLayer's scope). */
typealias LayerTransformScope = GraphicsLayerScope

private fun LayerTransformScope.scaleX(value: Float) {
    scaleX = value
}

private fun LayerTransformScope.scaleY(value: Float) {
    scaleY = value
}

private fun LayerTransformScope.translationX(value: Float) {
    translationX = value
}

private fun LayerTransformScope.translationY(value: Float) {
    translationY = value
}
