/*
 * A Compose modifier element that builds an ElementNode from a state holder factory, a state
 * source and a config. On recomposition it writes the new values into the existing node rather
 * than creating a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ElementFactory<S>(
    private val modifier: StateHolderFactory<S>?,
    private val pipe: StateSource<S>,
    private val config: NodeConfig,
) : ModifierNodeElement<ElementNode>() {
    override fun create(): ElementNode = ElementNode(this.modifier, this.pipe, this.config)

    /**
     * All three fields are overwritten in place on the retained node.
     */
    override fun update(node: ElementNode) {
        node.modifier = this.modifier
        node.pipe = this.pipe
        node.config = this.config
    }

    override fun equals(other: Any?): Boolean {
        if (other is ElementFactory<*>) {
            return other.modifier == this.modifier && other.pipe == this.pipe
        }
        return false
    }

    override fun hashCode() = (((this.config.hashCode() * 31) + (this.modifier?.hashCode() ?: 0)) * 31) + this.pipe.hashCode()
}
