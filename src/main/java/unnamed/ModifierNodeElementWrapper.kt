/*
 * Creates a ModifierNodeImpl that carries factory, and when updating an existing node replaces its
 * factory and invalidates its measurement. Equality uses the identity of factory, so passing a new
 * lambda instance counts as a change.
 */
package unnamed

class ModifierNodeElementWrapper(val factory: (Any?) -> Any?) : SessionHolder() {

    override fun getSession(): ModifierNode2 {
        val node = ModifierNodeImpl()
        node.factory = factory
        return node
    }

    override fun setSession(node: ModifierNode2) {
        (node as ModifierNodeImpl).factory = factory
        MeasureInvalidator.invalidate(node)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        else -> other is ModifierNodeElementWrapper && factory === other.factory
    }

    override fun hashCode(): Int = factory.hashCode()
}
