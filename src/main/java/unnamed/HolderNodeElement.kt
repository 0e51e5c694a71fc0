/*
 * Ties an AttachHolder and three callbacks to an AttachableModifierNode. create hands them to a
 * new node. update rebinds an existing node: it unlinks the old holder, links the new holder and
 * node to each other, sets the holder's state from whether the node is attached, and replaces the
 * callbacks. equals compares all four values by identity, so new lambda instances make elements
 * unequal.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement

internal class HolderNodeElement(
    private val holder: AttachHolder,
    private val onAttach: Function1<LayoutCoordinates, Unit>,
    private val onDetach: Function1<LayoutCoordinates, Unit>?,
    private val onVisibilityChange: (Boolean) -> Unit,
) : ModifierNodeElement<AttachableModifierNode>() {
    override fun create(): AttachableModifierNode {
        return AttachableModifierNode(holder, onAttach, onDetach, onVisibilityChange)
    }

    override fun update(node: AttachableModifierNode) {
        // The previous holder is unlinked before the swap; if it is the same holder, the next
        // lines link it again.
        node.attachment.node = null
        node.attachment = holder
        holder.node = node
        holder.state = if (node.isAttached) AttachState.Attached else AttachState.Detached
        node.contentBuilder = onAttach
        node.onEvent = onDetach
        node.visibilityProvider = onVisibilityChange
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HolderNodeElement) return false

        return this.holder === other.holder &&
            this.onAttach === other.onAttach &&
            this.onDetach === other.onDetach &&
            this.onVisibilityChange === other.onVisibilityChange
    }

    override fun hashCode(): Int {
        var result = holder.hashCode()
        result = 31 * result + onAttach.hashCode()
        result = 31 * result + (onDetach?.hashCode() ?: 0)
        result = 31 * result + onVisibilityChange.hashCode()
        return result
    }
}
