/*
 * Builds ActionLauncher nodes around one ActionCallback2. Update swaps in the callback and reruns
 * it on the node's handler only when the node is attached. Equality and hash follow callback
 * identity.
 */
package unnamed

internal class ContentNodeFactory(@JvmField val content: ActionCallback2)
    : NodeElement<ActionLauncher>() {

    override fun create(): ActionLauncher {
        return ActionLauncher(this.content)
    }

    override fun update(node: ActionLauncher) {
        val callback = this.content
        node.action = callback
        if (node.isAttached) {
            callback.invoke(node.handler)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is ContentNodeFactory &&
                this.content === other.content)
    }

    override fun hashCode(): Int {
        return this.content.hashCode()
    }
}
