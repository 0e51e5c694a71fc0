/*
 * Builds Compose animation specs from flat arguments. A set defaults bit means the caller left
 * that argument out, and the library default is used in its place.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * R8's holder of Compose animation specs (androidx.compose.animation.core.AnimationSpecKt:
 * infiniteRepeatable, spring, tween) with their defaults masks.
 */
object asd {
    @JvmStatic fun <T> c(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (defaults and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)

    @JvmStatic fun <T> f(dampingRatio: Float, stiffness: Float, defaults: Int, visibilityThreshold: T?): SpringSpec<T> =
        spring(dampingRatio, stiffness, if (defaults and 4 != 0) null else visibilityThreshold)

    @JvmStatic fun <T> g(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec<T> =
        tween(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
