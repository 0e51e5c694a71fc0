/*
 * Delegates column sizing to adaptive cells built from the minimum size in dp; the stored copy
 * gives value equality, so yw4(120f) equals any other yw4(120f).
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** Compose's GridCells.Adaptive(minSize) under the name the app builds it by: `new yw4(minSize)`, in dp. */
class yw4(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp) {
    private val cells = GridCells.Adaptive(minSize.dp)

    override fun equals(other: Any?) = other is yw4 && other.cells == cells

    override fun hashCode() = cells.hashCode()
}
