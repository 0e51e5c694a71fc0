/*
 * Creates a FocusPropertiesNode carrying scope and, on update, copies scope onto the existing
 * node; equality and hash depend only on scope.
 */
package unnamed

internal class FocusPropertiesElement(val scope: FocusScope) : SessionHolder() {
    override fun getSession(): ModifierNode2 = FocusPropertiesNode().also { it.scope = scope }

    override fun setSession(node: ModifierNode2) {
        (node as FocusPropertiesNode).scope = scope
    }

    override fun equals(other: Any?) =
        this === other || (other is FocusPropertiesElement && scope == other.scope)

    override fun hashCode(): Int = scope.hashCode()

    override fun toString(): String = "FocusPropertiesElement(scope=$scope)"
}
