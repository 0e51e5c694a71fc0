/*
 * a() hands back the element's existing node and b() changes nothing; equality is by identity
 * only.
 */
package unnamed

class IdentityNodeWrapper(
    val element: NodeOwner
) : ur6<OwnedNode>() {
    override fun a(): OwnedNode = element.node
    override fun b(node: OwnedNode) = Unit
    override fun equals(other: Any?) = this === other
    override fun hashCode(): Int = element.node.hashCode()
}
