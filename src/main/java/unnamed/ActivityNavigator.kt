/*
 * Navigates to activity destinations: it finds the Activity behind the given context, creates
 * destinations bound to itself, and pops the back stack by finishing that Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

@Navigator.Name("activity")
open class ActivityNavigator(context: Context) : ComposeNavigatorBase() {

    /**
     * Follows the baseContext chain of ContextWrappers and keeps the first Activity, or null if
     * none.
     */
    val activity: Activity? = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .firstOrNull { it is Activity } as Activity?

    final override fun createDestination(): NavDestination =
        ActivityNavigatorDestination(this)

    final override fun navigate(destination: NavDestination): NavDestination {
        val activityDestination = destination as ActivityNavigatorDestination
        error("Destination ${activityDestination.impl.id} does not have an Intent set.")
    }

    final override fun popBackStack(): Boolean {
        // With no Activity found, nothing is finished and false is returned.
        val currentActivity = activity ?: return false
        currentActivity.finish()
        return true
    }
}
