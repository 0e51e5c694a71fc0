/*
 * Gives Java code a singleton that behaves as the empty modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Compose's empty [Modifier] (Modifier.Companion) under the name the app's composables hold it by;
 * every Modifier operation hands on to the companion itself.
 */
object mr6 : Modifier by Modifier {
    @JvmField val a: mr6 = this
}
