/*
 * Builds and refreshes a BorderNode from four values: state, axis, enabled flag and behavior.
 * create gives a new node all four, and update copies them onto an existing node, asking it to
 * reset input when the state or the axis has changed. equals and hashCode use the same four
 * fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class BorderNodeElement<T>(
    private val state: BorderState,
    private val axis: BorderAxis,
    private val enabled: Boolean,
    private val behavior: BorderBehavior?,
) : ModifierNodeElement<BorderNode>() {
    override fun create(): BorderNode {
        val node = BorderNode(BorderNodeDefaults.startCondition, enabled, null, axis)
        node.state = state
        node.behavior = behavior
        return node
    }

    override fun update(node: BorderNode) {
        node.behavior = behavior
        // resetInput becomes true only when state differs by != or axis differs by identity; a
        // change to enabled or behavior alone passes false.
        var resetInput = false
        if (node.state != state) {
            node.state = state
            // updateBehavior runs only with a new state, although behavior was already assigned
            // above.
            node.updateBehavior(behavior)
            resetInput = true
        }
        if (node.axis !== axis) {
            node.axis = axis
            resetInput = true
        }
        node.update(node.startCondition, enabled, null, axis, resetInput)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderNodeElement<*>) return false
        if (state !== other.state) return false
        return axis === other.axis &&
            enabled == other.enabled &&
            behavior == other.behavior
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + axis.hashCode()
        // 28629151 is 31^5.
        result = (31 * result + enabled.hashCode()) * 28629151
        return result + (behavior?.hashCode() ?: 0)
    }
}
