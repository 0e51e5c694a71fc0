/*
 * Places zero-size content at the start of size pixels: 0 in left-to-right layout, size in
 * right-to-left.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** Arrangement.spacedBy's default alignment (start) as the app constructs it: case 26. */
class vg(private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)
}
