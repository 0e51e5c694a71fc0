/*
 * Each function wraps the packed long back in the Constraints value class and reads one property,
 * so callers pass the raw bits and get a plain Boolean or Int back.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose layout constraints (androidx.compose.ui.unit.Constraints, as its packed Long: bounded height, max height, max width) under the name the app's layouts read them by. */
object k82 {
    @JvmStatic fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
}
