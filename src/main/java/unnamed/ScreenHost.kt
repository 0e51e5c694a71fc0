/*
 * Wraps NavHost with a fixed start route and a nullable modifier and alignment. The four
 * transition lambdas, sizeTransform and the graph builder pass through unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The app's navigation host. Every launch starts at the "loading" route, which then picks the
 * first screen. Null modifier and alignment take the library's defaults.
 */
object ScreenHost {
    /**
     * The graph that builder adds must contain a destination for this route, or NavHost has no
     * start screen.
     */
    const val START_ROUTE = "loading"

    @JvmStatic
    @Composable
    fun render(
        navController: NavHostController,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        route: String?,
        sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
        builder: NavGraphBuilder.() -> Unit,
    ) {
        // A null route lets NavHost choose its own graph route, and a null sizeTransform is passed
        // on as it is.
        NavHost(
            navController = navController,
            startDestination = START_ROUTE,
            modifier = modifier ?: Modifier,
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            route = route,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition,
            sizeTransform = sizeTransform,
            builder = builder,
        )
    }
}
