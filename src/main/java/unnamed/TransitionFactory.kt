package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

/**
 * Slide transition between home and frame selection, timed by the given spec. Kind 0 slides the
 * screen out towards the start, 1 slides it back in from the start, 2 slides it in from the end,
 * and any other kind slides it out towards the end.
 */
class TransitionFactory(
    private val spec: FiniteAnimationSpec<IntOffset>,
    private val kind: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any = when (kind) {
        0 -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, spec)
        1 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, spec)
        2 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, spec)
        else -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, spec)
    }
}
