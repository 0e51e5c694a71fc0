/*
 * Modifier element that holds a callback and an optional NodeSource, builds a CustomNode from them
 * and pushes both into an existing node on update. A node that was not expanded before the update
 * then has expanded switched off and on.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CustomNodeElement(
    val handler: () -> Unit,
    val state: NodeSource?,
) : ModifierNodeElement<CustomNode>() {
    override fun create(): CustomNode = CustomNode(handler, state)

    override fun update(node: CustomNode) {
        // This is read before node.update, so the toggle depends on the state the node had before
        // this update.
        val wasCollapsed = !node.expanded
        node.update(state, null, false, true, null, null, handler)
        // A node that was not expanded before the update is switched off and on again.
        if (wasCollapsed) {
            node.updateExpanded(false)
            node.updateExpanded(true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as CustomNodeElement
        // The handler is compared by identity, so a new lambda instance makes the elements unequal
        // even with the same code.
        return state == other.state &&
            handler === other.handler
    }

    override fun hashCode(): Int {
        val base = hashStep(hashStep((state?.hashCode() ?: 0) * 961, 31, false), 29791, true)
        val result = (handler.hashCode() + base) * 923521
        return true.hashCode() + result
    }
}
