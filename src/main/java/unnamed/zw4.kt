/*
 * Delegates column sizing to a fixed number of equal columns; the stored copy makes zw4(3) equal
 * any other zw4(3), and Fixed rejects counts below 1.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells

/** Compose's GridCells.Fixed(count) under the name the app builds it by: `new zw4(count)`. */
class zw4(count: Int) : GridCells by GridCells.Fixed(count) {
    private val cells = GridCells.Fixed(count)

    override fun equals(other: Any?) = other is zw4 && other.cells == cells

    override fun hashCode() = cells.hashCode()
}
