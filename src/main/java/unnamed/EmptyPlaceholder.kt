/*
 * Measures to an empty layout with no children whose size follows the constraints: a fixed
 * dimension is taken as is, and an open one collapses to zero.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The spacer's measure policy (Compose foundation's, which is private there): no children, the
 * size the constraints fix and zero along an axis they leave free.
 */
object EmptyPlaceholder : MeasurePolicy {
    /**
     * Example: constraints that fix the width at 100 px and allow a height of 0 to 500 give a 100
     * by 0 box. The measurables are ignored, and the placement block places nothing.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(
            if (constraints.hasFixedWidth) constraints.maxWidth else 0,
            if (constraints.hasFixedHeight) constraints.maxHeight else 0,
        ) {}
}
