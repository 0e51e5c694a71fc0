/*
 * Forwards node updates to ComposeNodeSetters2 for the composer in use; d hands over a setter with
 * its value, and c passes only the composer.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Compose's node updater (androidx.compose.runtime.Updater.set, through [ComposeNodeSetters2])
 * under the name the app's emitted layout nodes call: `d` sets one node property, `c` follows the
 * key-hash setter and has nothing left to do in Compose 1.9.
 */
object vnd {
    @JvmStatic fun <V> d(composer: Composer, setter: Function2<*, V, Unit>, value: V) = ComposeNodeSetters2.d(composer, setter, value)
    @JvmStatic fun c(composer: Composer) = ComposeNodeSetters2.c(composer)
}
