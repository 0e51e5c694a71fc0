/*
 * Compose modifier element that creates an EntryNode carrying params and pushes new params into
 * that existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class EntryBinding(
    private val params: EntryParams,
) : ModifierNodeElement<EntryNode>() {
    override fun create(): EntryNode {
        return EntryNode().also { node -> node.params = params }
    }

    override fun update(node: EntryNode) {
        // Params are compared with equals, so the node is only refreshed when its params actually
        // change.
        if (params != node.params) {
            node.params = params
            node.refresh()
        }
    }
}
