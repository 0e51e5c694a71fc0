/*
 * Builds Compose enter and exit transitions for Java callers that pass every argument plus a mask
 * saying which ones to default. A set bit replaces that argument with a fixed value: bit 0 the
 * spec, bit 1 the alignment or scale, bit 2 the transform origin. A cleared bit makes the argument
 * required, since it is unwrapped with !!, and a null then throws NullPointerException.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.VisibilityThreshold

/**
 * Compose animation enter/exit transitions (androidx.compose.animation.EnterExitTransitionKt:
 * fadeIn, fadeOut, scaleIn, scaleOut, expandVertically, shrinkVertically) under the name the app's
 * composables call: a trailing defaults mask marks the arguments that take the library's defaults,
 * and a transform origin comes as its packed Long.
 */
@Suppress("UNCHECKED_CAST")
object pj3 {
    @JvmStatic fun e(spec: FiniteAnimationSpec<IntSize>?, expandFrom: Alignment.Vertical?, mask: Int): EnterTransition =
        expandVertically(
            animationSpec = if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold) else spec!!,
            expandFrom = if (mask and 2 != 0) Alignment.Bottom else expandFrom!!,
        )

    @JvmStatic fun f(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        fadeIn(animationSpec = floatSpec(spec, mask))

    @JvmStatic fun g(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        fadeOut(animationSpec = floatSpec(spec, mask))

    @JvmStatic fun h(spec: FiniteAnimationSpec<Float>?, initialScale: Float, transformOrigin: Long, mask: Int): EnterTransition =
        scaleIn(floatSpec(spec, mask), if (mask and 2 != 0) 0f else initialScale, origin(transformOrigin, mask))

    @JvmStatic fun i(spec: FiniteAnimationSpec<Float>?, targetScale: Float, transformOrigin: Long, mask: Int): ExitTransition =
        scaleOut(floatSpec(spec, mask), if (mask and 2 != 0) 0f else targetScale, origin(transformOrigin, mask))

    @JvmStatic fun l(spec: FiniteAnimationSpec<IntSize>?, shrinkTowards: Alignment.Vertical?, mask: Int): ExitTransition =
        shrinkVertically(
            animationSpec = if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold) else spec!!,
            shrinkTowards = if (mask and 2 != 0) Alignment.Bottom else shrinkTowards!!,
        )

    /**
     * Float specs use the same medium-low stiffness but have no size threshold.
     */
    private fun floatSpec(spec: FiniteAnimationSpec<Float>?, mask: Int): FiniteAnimationSpec<Float> =
        if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow) else spec!!

    /**
     * The high 32 bits hold the float bits of the x fraction and the low 32 bits those of the y
     * fraction. For example, TransformOrigin(0.5f, 1f) arrives as 0x3F000000_3F800000.
     */
    private fun origin(packed: Long, mask: Int): TransformOrigin =
        if (mask and 4 != 0) TransformOrigin.Center
        else TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
