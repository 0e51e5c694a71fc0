/*
 * Serves as one lambda whose body kind selects: 17 returns the fade exit, 15 sets up a navigation
 * argument and returns Unit, and every other kind returns the fade enter.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Transitions of the loading, login and dashboard routes, and kind 15, the optional entry
 * argument of the photocard graph.
 */
class ScreenSpecLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        15 -> {
            val argument = arg as NavArgumentBuilder
            argument.type = NavType.StringType
            argument.nullable = true
            argument.defaultValue = null
            Unit
        }
        17 -> RouteTransitions.fadeExit()
        else -> RouteTransitions.fadeEnter()
    }
}
