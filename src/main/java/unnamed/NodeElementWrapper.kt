/*
 * a() builds a new ConfiguredNode with the element and b() sets it on an existing node; equal
 * elements make equal wrappers.
 */
package unnamed

private class NodeElementWrapper(
    val element: NodeConfig
) : ur6<ConfiguredNode>() {
    override fun a(): ConfiguredNode = ConfiguredNode().also { it.config = element }
    override fun b(node: ConfiguredNode) {
        node.config = element
    }

    override fun equals(other: Any?) = (other as? NodeElementWrapper)?.let { element == it.element } ?: false
    override fun hashCode(): Int = element.hashCode()
}
