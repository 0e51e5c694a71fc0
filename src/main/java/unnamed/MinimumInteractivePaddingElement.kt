/*
 * Builds and updates a MinimumInteractivePaddingNode from two content-visibility flags and an
 * animation spec. getSession creates a fresh node with a fixed starting progress. setSession
 * copies the same three values onto an existing node and launches its animation in the node's
 * coroutine scope. equals and hashCode cover exactly those three values, so elements with matching
 * flags and spec compare equal.
 */
package unnamed

import kotlinx.coroutines.launch

internal class MinimumInteractivePaddingElement(
    val hasVisibleLeadingContent: Boolean,
    val hasVisibleTrailingContent: Boolean,
    val animationSpec: LayoutFactory
) : SessionHolder<MinimumInteractivePaddingNode>() {
    override fun getSession(): MinimumInteractivePaddingNode {
        val node = MinimumInteractivePaddingNode()
        node.hasVisibleLeadingContent = hasVisibleLeadingContent
        node.hasVisibleTrailingContent = hasVisibleTrailingContent
        node.animationSpec = animationSpec
        // Progress starts at 0 when either side has visible content and at 1 when neither does.
        // For example, leading=false and trailing=false give 1f.
        node.paddingProgress =
            FloatAnimation.of(if (hasVisibleLeadingContent || hasVisibleTrailingContent) 0f else 1f)
        return node
    }

    override fun setSession(node: MinimumInteractivePaddingNode) {
        node.hasVisibleLeadingContent = hasVisibleLeadingContent
        node.hasVisibleTrailingContent = hasVisibleTrailingContent
        node.animationSpec = animationSpec
        // Only updates launch runAnimation. A newly created node keeps its initial progress until
        // it receives a setSession call.
        node.coroutineScope.launch {
            node.runAnimation()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinimumInteractivePaddingElement) return false

        if (hasVisibleLeadingContent != other.hasVisibleLeadingContent) return false
        if (hasVisibleTrailingContent != other.hasVisibleTrailingContent) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines with a 31 multiplier over the same fields equals checks, so equal elements
        // always hash equally.
        var result = hasVisibleLeadingContent.hashCode()
        result = 31 * result + hasVisibleTrailingContent.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    /**
     * The printed label is MinimumInteractiveBalancedPaddingElement, not this class's name, so
     * logs show that string.
     */
    override fun toString(): String =
        "MinimumInteractiveBalancedPaddingElement(" +
            "hasVisibleLeadingContent=$hasVisibleLeadingContent, " +
            "hasVisibleTrailingContent=$hasVisibleTrailingContent, " +
            "animationSpec=$animationSpec)"
}
