/*
 * Gives the app's composables one way to apply a value to the node being emitted. Every
 * three-argument method forwards to setNode, which passes the value and setter to Compose's
 * Updater for the current composer. The one-argument methods take the composer and return at once,
 * so their calls cost nothing and their order never matters. The object also holds one mutable
 * icon field, shared by every reader.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RuntimeUpdater

/**
 * Compose's node updater ([RuntimeUpdater.set]) under the name the app's composables call. The
 * one-argument calls follow the key-hash setter in every emitted layout node; Compose 1.9 sets the
 * key hash in [RuntimeUpdater.set] itself, so they have nothing left to do.
 */
object ComposeNodeSetters2 {
    /**
     * All five value methods make the same call, so the name a composable uses changes nothing.
     */
    @JvmStatic fun <V> set(composer: Composer, setter: Function2<*, V, Unit>, value: V) = setNode(composer, setter, value)
    @JvmStatic fun <V> d(composer: Composer, setter: Function2<*, V, Unit>, value: V) = setNode(composer, setter, value)
    @JvmStatic fun <V> update(composer: Composer, setter: Function2<*, V, Unit>, value: V) = setNode(composer, setter, value)
    @JvmStatic fun <V> setNodeValue(composer: Composer, setter: Function2<*, V, Unit>, value: V) = setNode(composer, setter, value)
    @JvmStatic fun <V> apply(composer: Composer, setter: Function2<*, V, Unit>, value: V) = setNode(composer, setter, value)
    @JvmStatic fun applyKeyHash(composer: Composer) {}
    @JvmStatic fun c(composer: Composer) {}
    @JvmStatic fun applyPending(composer: Composer) {}
    @JvmStatic fun commit(composer: Composer) {}
    @JvmStatic fun endSetters(composer: Composer) {}
    @JvmStatic fun updateKeyHash(composer: Composer) {}
    @JvmStatic fun commitKeyHash(composer: Composer) {}
    @JvmStatic fun markNodeSet(composer: Composer) {}
    @JvmStatic fun reconcile(composer: Composer) {}
    @JvmStatic fun endNode(composer: Composer) {}
    @JvmStatic fun commitNode(composer: Composer) {}
    @JvmStatic fun applyUpdates(composer: Composer) {}
    @JvmStatic fun finishNodeSetup(composer: Composer) {}
    @JvmStatic fun syncKeyHash(composer: Composer) {}
    @JvmStatic fun reset(composer: Composer) {}
    @JvmStatic fun initNode(composer: Composer) {}
    @JvmStatic fun commitSettings(composer: Composer) {}
    @JvmStatic fun flush(composer: Composer) {}
    @JvmStatic fun markSet(composer: Composer) {}
    @JvmStatic fun finish(composer: Composer) {}
    @JvmStatic fun completeUpdates(composer: Composer) {}
    @JvmStatic fun finishHash(composer: Composer) {}
    @JvmStatic fun endSet(composer: Composer) {}
    @JvmStatic fun finishKey(composer: Composer) {}
    @JvmStatic fun end(composer: Composer) {}
    @JvmStatic fun reuse(composer: Composer) {}
    @JvmStatic fun validate(composer: Composer) {}
    @JvmStatic fun finishSetup(composer: Composer) {}

    /** The app's cached inventory icon (built once by its first user). */
    @JvmField var inventoryIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * Updater.set applies the setter only while the node is being inserted or when value differs
     * from the value remembered in the slot, and then remembers it, so an unchanged value on
     * recomposition is skipped. The cast only widens the setter's receiver to Any?, which erasure
     * allows at runtime; a setter written for another node type fails only when Compose invokes
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V> setNode(composer: Composer, setter: Function2<*, V, Unit>, value: V) =
        RuntimeUpdater<Any?>(composer).set(value, setter as Any?.(V) -> Unit)
}
