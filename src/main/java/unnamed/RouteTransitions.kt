/*
 * Builds the enter and exit transitions for navigation, all timed by a tween of DURATION_MS.
 * Forward navigation slides toward the start edge: the new screen enters from the end and the old
 * one leaves toward the start. Back navigation slides toward the end. Screens that replace the
 * whole app fade instead of sliding.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.navigation.NavBackStackEntry

/**
 * The plain transitions the routes use: screens that replace the whole app fade, screens pushed on
 * top slide in from the end and back out towards it.
 */
object RouteTransitions {
    /**
     * Every fade, slide and scale uses this one duration, so a paired enter and exit finish
     * together.
     */
    const val DURATION_MS = 300

    @JvmStatic
    fun fadeEnter(): EnterTransition = fadeIn(tween(DURATION_MS))

    @JvmStatic
    fun fadeExit(): ExitTransition = fadeOut(tween(DURATION_MS))

    @JvmStatic
    fun pushEnter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(DURATION_MS))

    @JvmStatic
    fun pushExit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(DURATION_MS))

    @JvmStatic
    fun popEnter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(DURATION_MS))

    @JvmStatic
    fun popExit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(DURATION_MS))

    /**
     * Inside this object, an unqualified fadeIn call resolves to this member. That is why the
     * wrapper names the library function in full; an unqualified call here would call itself.
     */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>): EnterTransition = androidx.compose.animation.fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>): ExitTransition = androidx.compose.animation.fadeOut(spec)

    @JvmStatic
    fun enterNone(): EnterTransition = EnterTransition.None

    @JvmStatic
    fun exitNone(): ExitTransition = ExitTransition.None

    /** Fades in while scaling up from [initialScale]. */
    @JvmStatic
    fun fadeScaleIn(initialScale: Float): EnterTransition =
        fadeIn(tween(DURATION_MS)) + scaleIn(tween(DURATION_MS), initialScale)
}
