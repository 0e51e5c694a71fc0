/*
 * Modifier element that carries a positive aspect ratio and a flag for matching height constraints
 * first. It builds an AspectRatioNode with both values and copies them onto an existing node on
 * update, and equality and hash use the same two fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class AspectRatioElement(
    val aspectRatio: Float,
    val matchHeightConstraintsFirst: Boolean
) : ModifierNodeElement<AspectRatioNode>() {
    init {
        // A ratio of 0 or below, such as -1.5, throws IllegalArgumentException at construction, so
        // every node gets a positive ratio.
        require(aspectRatio > 0) { "aspectRatio $aspectRatio must be > 0" }
    }

    override fun create(): AspectRatioNode {
        return AspectRatioNode().let {
            it.aspectRatio = aspectRatio
            it.matchHeightConstraintsFirst = matchHeightConstraintsFirst
            it
        }
    }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
        node.matchHeightConstraintsFirst = matchHeightConstraintsFirst
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AspectRatioElement ?: return false
        return aspectRatio == otherModifier.aspectRatio &&
            matchHeightConstraintsFirst == otherModifier.matchHeightConstraintsFirst
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + matchHeightConstraintsFirst.hashCode()
        return result
    }
}
