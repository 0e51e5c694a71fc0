/*
 * Runs builder on the receiver of navArgument's lambda. Java callers can then set the type and
 * default through a plain function argument.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/** Declares a named route argument; [builder] sets its type and default. */
object NavArguments {
    @JvmStatic
    fun argument(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument =
        navArgument(name) { builder(this) }
}
