/*
 * Adapts untyped function objects to NavGraphBuilder calls. addDestination casts its transitions
 * and content to the types the navigation library expects and registers one composable route;
 * addNestedGraph does the same for a nested graph. A null argument list becomes an empty list.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

/**
 * Registers destinations on a navigation graph builder. A null transition or argument list takes
 * the library's default: no transition of its own, and a pop transition equal to the forward one.
 */
object Screen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addDestination(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        content: Any,
        defaultsMask: Int,
    ) {
        // The cast does not check the parameter and return types of these lambdas, so a lambda of
        // the wrong shape fails only when navigation calls it. A null pop transition falls back to
        // the cast forward transition.
        val enter = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?
        val exit = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?
        builder.composable(
            route = route,
            arguments = arguments ?: emptyList(),
            enterTransition = enter,
            exitTransition = exit,
            popEnterTransition = (popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?) ?: enter,
            popExitTransition = (popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?) ?: exit,
            content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }

    /**
     * A nested graph under [route] that starts at [startDestination]; [graphBuilder] adds its
     * destinations.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addNestedGraph(
        builder: NavGraphBuilder,
        startDestination: String,
        route: String,
        arguments: List<NamedNavArgument>?,
        graphBuilder: Function1<*, *>,
        defaultsMask: Int,
    ) {
        // The arguments are declared on the nested graph's own route, not on the destinations that
        // graphBuilder adds.
        builder.navigation(
            startDestination = startDestination,
            route = route,
            arguments = arguments ?: emptyList(),
            builder = graphBuilder as NavGraphBuilder.() -> Unit,
        )
    }
}
