/*
 * Backed by a CompletableDeferred: only the first open() completes it, later calls do nothing, and
 * await() after opening returns at once.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A one-shot gate: await() suspends until open() has been called once (AppConfigRepository opens
 * it once its cached config is loaded, so a fetch never races the cache).
 */
class AppInitializationGate {
    private val opened = CompletableDeferred<Unit>()

    fun open() {
        opened.complete(Unit)
    }

    suspend fun await() {
        opened.await()
    }
}
