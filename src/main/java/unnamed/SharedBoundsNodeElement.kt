/*
 * Compose modifier element that creates a LayoutNode3 for a ListItemController and, when
 * recomposed with a different controller instance, hands the node over to it. Equality is by
 * controller identity, so an element holding the same instance leaves the node untouched.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SharedBoundsNodeElement(
    val sharedElementState: ListItemController
) : ModifierNodeElement<LayoutNode3>() {
    override fun create(): LayoutNode3 {
        return LayoutNode3(sharedElementState)
    }

    override fun update(node: LayoutNode3) {
        val oldState = node.current
        val newState = sharedElementState
        // The old controller's saving flag is cleared and the new one's is set to whether the node
        // is active.
        if (newState !== oldState) {
            oldState.saving.value = false
            node.current = newState
            node.current.saving.value = node.isActive
            if (node.isActive) {
                node.updateTarget()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedBoundsNodeElement) return false

        return sharedElementState === other.sharedElementState
    }

    override fun hashCode(): Int {
        val state = sharedElementState
        return state.hashCode()
    }

    override fun toString(): String {
        return "SharedBoundsNodeElement(sharedElementState=$sharedElementState)"
    }
}
