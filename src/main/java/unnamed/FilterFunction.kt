/*
 * A draw lambda that chooses its drawing by id. Only id 16 is handled, and it fills the whole draw
 * scope with the stored colour; any other id throws.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The app's draw lambdas that take one colour (a packed Color long). Id 16: the glass surface's
 * filter layer (ContentLayoutUtils.renderSurface), the colour laid over the whole layer.
 */
class FilterFunction(private val color: Long, private val id: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (id) {
            // toULong reinterprets the packed bits into Color's value form unchanged. drawRect
            // with no size covers the full scope.
            16 -> scope.drawRect(Color(color.toULong()))
            else -> throw IllegalStateException("FilterFunction: no case $id")
        }
    }
}
