/*
 * Builds padding from four dp sides; instances built from the same four numbers are equal and hash
 * alike.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's PaddingValues(start, top, end, bottom) under the name the app builds it by:
 * `new mf7(start, top, end, bottom)`, each side in dp.
 */
class mf7(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    private val values = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Equality holds only against another instance of this class, never against a plain
     * PaddingValues with the same sides.
     */
    override fun equals(other: Any?) = other is mf7 && other.values == values

    override fun hashCode() = values.hashCode()

    override fun toString() = values.toString()
}
