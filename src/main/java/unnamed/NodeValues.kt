/*
 * Hands a node property write to Compose's Updater, which calls the setter on the emitted node
 * when the node is inserted or the value changes.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RuntimeUpdater

/**
 * Compose's node updater ([RuntimeUpdater.set]) under the name the app's composables call. The
 * one-argument calls follow the key-hash setter in every emitted layout node; Compose 1.9 sets the
 * key hash in [RuntimeUpdater.set] itself, so they have nothing left to do.
 */
object NodeValues {
    @JvmStatic fun <V> set(composer: Composer, setter: Function2<*, V, Unit>, value: V) = setNode(composer, setter, value)

    /**
     * The cast is unchecked. At runtime both function types are the same Function2, so only the
     * receiver's declared type changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V> setNode(composer: Composer, setter: Function2<*, V, Unit>, value: V) =
        RuntimeUpdater<Any?>(composer).set(value, setter as Any?.(V) -> Unit)
}
