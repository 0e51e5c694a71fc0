package unnamed

/**
 * [ModifierNodeElement] that creates a [BoundNode] for [owner] and hands [owner]
 * to an existing node on update. Elements are equal when they hold the same [owner].
 */
internal class BoundNodeElement<T>(val owner: () -> T?) : ModifierNodeElement<BoundNode<T>>() {
    override fun create(): BoundNode<T> = BoundNode(owner)
    override fun update(node: BoundNode<T>) {
        node.owner = owner
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundNodeElement<*>) return false
        // Equality uses lambda identity, so a lambda recreated each time makes the elements
        // unequal and runs update. hashCode follows the same instance.
        return (owner === other.owner)
    }
    override fun hashCode(): Int = owner.hashCode()
}
