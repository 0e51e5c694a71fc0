/*
 * Applies values to the node being emitted. set wraps the composer in the runtime Updater, whose
 * set runs the setter while the node is being inserted or when the value changed. The other calls
 * do nothing.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RuntimeUpdater

/**
 * Compose's node updater ([RuntimeUpdater.set]) under the name the app's composables call. The
 * one-argument calls follow the key-hash setter in every emitted layout node; Compose 1.9 sets the
 * key hash in [RuntimeUpdater.set] itself, so they have nothing left to do.
 */
object Updater {
    @JvmStatic fun <V> set(composer: Composer, setter: Function2<*, V, Unit>, value: V) = setNode(composer, setter, value)
    @JvmStatic fun reconcileCompositeKeyHash(composer: Composer) {}
    @JvmStatic fun syncKeyHash(composer: Composer) {}
    @JvmStatic fun reconcile(composer: Composer) {}
    @JvmStatic fun updateNode(composer: Composer) {}
    @JvmStatic fun applyPending(composer: Composer) {}
    @JvmStatic fun markUpdated(composer: Composer) {}

    /**
     * The setter arrives as a raw Function2, so it is cast to a receiver lambda that the runtime
     * calls with the node as receiver. A setter for another node type fails only when it is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V> setNode(composer: Composer, setter: Function2<*, V, Unit>, value: V) =
        RuntimeUpdater<Any?>(composer).set(value, setter as Any?.(V) -> Unit)
}
