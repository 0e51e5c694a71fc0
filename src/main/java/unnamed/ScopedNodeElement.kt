/*
 * Modifier element that builds a ScopedNode holding two optional handlers and, on update, copies
 * the current handlers onto the existing node. Equality compares each handler by reference, so a
 * new lambda instance counts as a change even if it behaves the same.
 */
package unnamed

internal class ScopedNodeElement(
    val primaryHandler: ((Any?) -> Unit)?,
    val secondaryHandler: ((Any?) -> Unit)?,
) : ModifierNodeElement() {
    override fun create(): ModifierNode2 {
        val node = ScopedNode()
        node.primaryHandler = primaryHandler
        node.secondaryHandler = secondaryHandler
        return node
    }

    override fun update(node: ModifierNode2) {
        val n = node as ScopedNode
        n.primaryHandler = primaryHandler
        n.secondaryHandler = secondaryHandler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopedNodeElement) return false
        if (primaryHandler !== other.primaryHandler) return false
        if (secondaryHandler !== other.secondaryHandler) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the two handlers with the usual 31 multiplier, counting null as 0.
        var result = primaryHandler?.hashCode() ?: 0
        result = 31 * result + (secondaryHandler?.hashCode() ?: 0)
        return result
    }
}
