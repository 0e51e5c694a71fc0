/*
 * Element that creates a ValueNode from weight and value, and on update writes both onto an
 * existing node. equals and hashCode use the same two fields.
 */
package unnamed

private class ValueNodeElement(
    val value: Any?,
    val weight: Float
) : ur6() {

    override fun a(): or6 {
        val node = ValueNode()
        node.weight = weight
        node.value = value
        return node
    }

    override fun b(node: or6) {
        // Assumes the node came from a(), since the cast fails for any other or6.
        val valueNode = node as ValueNode
        valueNode.weight = weight
        valueNode.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ValueNodeElement) return false
        if (other.weight != weight) return false
        if (other.value != value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
