/*
 * Compose modifier element that creates and updates a ThumbNode from the interaction source, the
 * checked flag and an animation spec. create starts both radii as NaN to mean not yet known.
 * update copies the values and redraws only when checked flips. It also creates each radius
 * Animatable once its radius holds a real number. equals and hashCode cover the same three fields,
 * and Compose uses them to skip update when nothing changed.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

internal class ThumbElement(
    private val interactionSource: MutableInteractionSource,
    private val checked: Boolean,
    private val animationSpec: AnimationSpec<Float>
) : ModifierNodeElement<ThumbNode>() {
    override fun create(): ThumbNode = ThumbNode().also {
        it.interactionSource = interactionSource
        it.checked = checked
        it.animationSpec = animationSpec
        it.startRadius = Float.NaN
        it.endRadius = Float.NaN
    }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // The comparison must come before the assignment below, or the old value would be lost and
        // no redraw would happen.
        if (node.checked != checked) {
            node.invalidateDraw()
        }
        node.checked = checked
        node.animationSpec = animationSpec
        // An Animatable is made only once, from the first non-NaN radius, and an existing one is
        // never replaced here.
        if (node.endRadiusValue == null && !node.endRadius.isNaN()) {
            node.endRadiusValue = Animatable(node.endRadius)
        }
        if (node.startRadiusValue == null && !node.startRadius.isNaN()) {
            node.startRadiusValue = Animatable(node.startRadius)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false
        if (this.interactionSource != other.interactionSource) return false
        if (this.checked != other.checked) return false
        if (this.animationSpec != other.animationSpec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String = "ThumbElement(interactionSource=$interactionSource" +
            ", checked=$checked, animationSpec=$animationSpec)"
}
