/*
 * Compose modifier element that builds an OrientedSliderNode from config and enabled, and copies
 * both values into the existing node instead of creating a new one when an unequal element
 * replaces it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class NodeSpecElement(
    val config: FlowController,
    val enabled: Boolean
) : ModifierNodeElement<OrientedSliderNode>() {

    override fun create(): OrientedSliderNode {
        val ad = OrientedSliderNode()
        ad.sliderState = config
        ad.isVertical = enabled
        return ad
    }

    override fun update(node: OrientedSliderNode) {
        val ad = node
        ad.sliderState = config
        ad.isVertical = enabled
    }

    /**
     * Compose compares elements with equals to decide whether update runs, so both fields take
     * part here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NodeSpecElement) {
            if (config == other.config && enabled == other.enabled) return true
        }
        return false
    }

    override fun hashCode(): Int {
        return HashMixer.mix(config.hashCode() * 31, 31, false) + enabled.hashCode()
    }
}
