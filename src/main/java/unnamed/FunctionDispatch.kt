/*
 * Kinds 25 to 28 return a fade transition and ignore the argument; every other kind configures the
 * given NavOptionsBuilder in place and returns Unit.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation helpers chosen by [kind]: 25 to 28 are the nav host's default enter, exit, pop-enter
 * and pop-exit transitions (fades); 20, 23 and 24 are the options of a navigate call.
 */
class FunctionDispatch(private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            25, 27 -> return RouteTransitions.fadeEnter()
            26, 28 -> return RouteTransitions.fadeExit()
        }
        // Reached for every kind outside 25 to 28; kind 23, like any unlisted kind, only sets
        // launchSingleTop.
        val options = arg as NavOptionsBuilder
        when (kind) {
            // Dashboard: what led there (onboarding, login) is left behind.
            24 -> options.popUpTo(0) { inclusive = true }
            // Result: the capture screens are not returned to.
            20 -> options.popUpTo("capture") { inclusive = true }
            else -> options.launchSingleTop = true
        }
        return Unit
    }
}
