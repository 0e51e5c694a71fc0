package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend action that runs a [TaggedBlock] for [name] under the store's lock
 * for [path]; [caseId] selects the block's tag.
 */
class SuspendKeyedAction(
    val store: PrinterViewModel,
    val path: String,
    val name: String,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val a2 = store.locks
        val pluginId = name
        // Cases 0..4 use tags 17..21; every other case uses 22.
        val eo = TaggedBlock(pluginId, if (caseId in 0..4) 17 + caseId else 22)
        // [path] picks the lock and [name] goes only into the block, so different names on one
        // path share a lock.
        a2.withLock(path, eo)
    }
}
