package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class bq0(
    val a: ap4,
) : ModifierNodeElement<cq0>() {

    override fun create(): cq0 = cq0(a)

    override fun update(node: cq0) {
        node.Z = a
        // An attached node already has a layer; hand it the new block.
        if (node.node.isAttached) {
            tbc.f(node, 2).F0?.D1(true, node.Z)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is bq0) return false
        // Identity, not equals: only the same a instance counts as unchanged, so any new instance
        // reaches update.
        return a === other.a
    }

    override fun hashCode(): Int = a.hashCode()
}
