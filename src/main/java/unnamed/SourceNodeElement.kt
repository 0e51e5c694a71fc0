/*
 * Compose modifier element that builds and refreshes a SourceNode. create fills the node's fields,
 * attaches a suspending pointer-input node as a delegate, and binds a listener and an observer to
 * the source. Compose compares elements with equals and calls update on the existing node only
 * when they differ, so that comparison decides when the node is refreshed.
 */
package unnamed

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.ModifierNodeElement

class SourceNodeElement(
    private val source: MediaSource,
    private val delayMillis: Long,
    private val config: FieldSupplier,
) : ModifierNodeElement<SourceNode>() {
    override fun create(): SourceNode {
        val node = SourceNode()
        node.source = source
        node.delayMillis = delayMillis
        node.config = config
        val pointerNode = SuspendingPointerInputModifierNode(PointerInputHandler(node, 6))
        node.attachDelegate(pointerNode)
        node.pointerNode = pointerNode
        val nodeSource = node.source
        node.listener = SourceListener(SourceCallback(node, 2), SourceCallback(node, 3), nodeSource)
        node.observer = SourceObserver(SourceCallback(node, 0), nodeSource, SourceCallback(node, 1))
        return node
    }

    override fun update(node: SourceNode) {
        // The change check uses identity and must run before node.source is overwritten.
        val sourceChanged = source !== node.source
        node.source = source
        node.delayMillis = delayMillis
        node.config = config
        if (sourceChanged) {
            // Callbacks are bound to the source, so they are rebuilt when it changes
            node.listener = SourceListener(SourceCallback(node, 2), SourceCallback(node, 3), source)
            node.observer = SourceObserver(SourceCallback(node, 0), source, SourceCallback(node, 1))
        }
        // Resetting the pointer handler restarts gesture handling so it picks up the new delay and
        // config.
        node.pointerNode.resetPointerInputHandler()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceNodeElement) return false
        // source and config are compared by identity and delayMillis by value, matching the
        // identity check in update.
        if (source !== other.source) return false
        if (delayMillis != other.delayMillis) return false
        if (config !== other.config) return false

        return true
    }

    /**
     * Identical objects give equal hash codes, so this stays consistent with the identity-based
     * equals.
     */
    override fun hashCode(): Int {
        var result = delayMillis.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
