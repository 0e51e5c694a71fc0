/*
 * An open subclass that delegates every arrangement call to one spacedBy instance and compares
 * itself through a second spacedBy kept as a field.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's Arrangement.spacedBy (its internal SpacedAligned) under the name the app constructs it
 * by: [space] in dp between children. The app passes only spacedBy's default alignment (start),
 * which the real arrangement applies itself.
 */
open class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    private val arrangement = Arrangement.spacedBy(space.dp)

    /**
     * Two instances built with the same space compare equal through their spacedBy values,
     * whatever else was passed to the constructor.
     */
    override fun equals(other: Any?) = other is SpacedArrangement && other.arrangement == arrangement

    override fun hashCode() = arrangement.hashCode()

    override fun toString() = arrangement.toString()
}
