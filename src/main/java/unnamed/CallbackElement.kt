/*
 * Wraps a callback in a modifier element whose CallbackNode holds it, and bases equality and
 * hashing on the callback reference.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class CallbackElement(
    private val callback: (Any?) -> Any?,
) : ModifierNodeElement<CallbackNode>() {
    override fun create() = CallbackNode().also { it.callback = callback }

    override fun update(node: CallbackNode) {
        // The check compares references, so a new lambda instance triggers onCallbackChanged even
        // if it behaves the same.
        if (callback !== node.callback) {
            node.callback = callback
            node.onCallbackChanged()
        }
    }

    override fun hashCode() = callback.hashCode()

    override fun equals(other: Any?): Boolean = other is CallbackElement && other.callback === callback
}
