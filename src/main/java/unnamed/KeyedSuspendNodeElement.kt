/*
 * Modifier element that creates a KeyedSuspendNode, or updates an existing one, with the primary
 * key and handler. secondaryKey is never passed to the node and only takes part in equality and
 * hashing.
 */
package unnamed

private class KeyedSuspendNodeElement(
    private val primaryKey: NodeKey,
    private val handler: BinaryLambda,
    private val secondaryKey: Any
) : SessionHolder() {
    override fun getSession() = KeyedSuspendNode().also {
        it.primaryKey = primaryKey
        it.handler = handler
    }

    override fun setSession(node: ModifierNode2) {
        (node as KeyedSuspendNode).also {
            it.primaryKey = primaryKey
            it.handler = handler
        }
    }

    /**
     * primaryKey is compared by identity, and the handler is excluded, so a new handler alone
     * leaves the elements equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is KeyedSuspendNodeElement &&
            primaryKey === other.primaryKey &&
            secondaryKey == other.secondaryKey)

    // The middle term is the hash of a constant false flag.
    override fun hashCode(): Int =
        (31 * primaryKey.hashCode() + false.hashCode()) * 31 + secondaryKey.hashCode()
}
