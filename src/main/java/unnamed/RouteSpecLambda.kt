/*
 * A single function object whose behaviour is set by kind. Argument kinds fill in the
 * NavArgumentBuilder they are given and return Unit. Every other kind reads its argument as a
 * transition scope and returns a transition from RouteTransitions.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

/**
 * Transitions and argument declarations of the routes in AppNavGraph, chosen by [kind]. Kinds 11,
 * 16, 17 and 26 to 29 declare route arguments; the others are transitions.
 */
class RouteSpecLambda(private val kind: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        // Argument kinds return early, so the cast below runs only for kinds that are not listed
        // in this block.
        when (kind) {
            11, 26 -> {
                // filterId and frameId: -1 stands for "none".
                val argument = arg as NavArgumentBuilder
                argument.type = NavType.IntType
                argument.defaultValue = -1
                return Unit
            }
            16 -> {
                // Payment purpose: SESSION, STUDIO_PASPHOTO or STUDIO_PHOTOCARD.
                val argument = arg as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = "SESSION"
                return Unit
            }
            17, 27, 28, 29 -> {
                // entry, slots and mode are optional strings.
                val argument = arg as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                return Unit
            }
        }
        // A transition kind given anything other than a transition scope throws ClassCastException
        // at this cast.
        val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
        // Kinds not named below, such as 5, 10, 15 or 24, and any number outside 0 to 29, reach
        // the else branch and get popExit.
        return when (kind) {
            // loading, onboarding and dashboard replace the whole screen.
            0, 2, 8, 25 -> RouteTransitions.fadeExit()
            1, 20 -> RouteTransitions.fadeEnter()
            3, 6, 12, 21 -> RouteTransitions.pushEnter(scope)
            4, 7, 13, 18, 22 -> RouteTransitions.pushExit(scope)
            9, 14, 19, 23 -> RouteTransitions.popEnter(scope)
            else -> RouteTransitions.popExit(scope)
        }
    }
}
