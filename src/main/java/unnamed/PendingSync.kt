/*
 * Runs an endless work loop as a suspend function: when the store has no work it parks on a
 * continuation that the store keeps, and otherwise it asks the holder to run a frame with a
 * FrameWork built from collections allocated once per invoke. After each frame it takes the
 * store's removals under store.lock, clears the trackers and pending values, and pairs each
 * removed entry with its detached state. Outside the lock it writes each non-null state's slots
 * through the entry node's tracker, then resets the frame signal. The companion's helpers empty
 * these kinds of collections and copy the store queue, both under store.lock.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Work loop: waits until the store reports work, runs a frame through the
 * callback holder, then finalizes the entries removed during that frame.
 */
class PendingSync(
    val store: ComposeViewHolder,
) : suspend (CoroutineScope2, FrameCallbackHolder) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2, holder: FrameCallbackHolder) {
        // These lists and filters are created once per invoke and handed to every FrameWork, so
        // whatever they hold carries over between frames unless something clears it.
        val removedEntries = ArrayList<Any?>()
        val addedEntries = ArrayList<Any?>()
        val queuedEntries = ArrayList<Any?>()
        val poolOld = ItemFilter()
        val poolNew = ItemFilter()
        val poolPending = ItemFilter()
        // pendingSet wraps poolPending itself, so changes through either one show up in the other.
        val pendingSet = PendingSetHolder(poolPending)
        val pendingOld = ItemFilter()

        while (true) {
            synchronized(store.lock) {}
            if (!store.hasWork()) {
                // Parks until work arrives; the store resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(store.lock) {
                        // Checking again under the lock covers work that arrives between the
                        // unlocked check and storing the continuation; without it that wake-up
                        // could be missed and the loop would stay parked.
                        if (store.hasWork()) {
                            continuation
                        } else {
                            store.workContinuation = continuation
                            null
                        }
                    }
                    // A non-null value means work was already there, so the coroutine resumes at
                    // once, after the lock has been released.
                    ready?.resume(Unit)
                }
            }

            // With no frame to run, the loop goes back to the hasWork check and may park again.
            if (!store.shouldContinue()) {
                continue
            }
            holder.awaitFrame(
                FrameWork(
                    store,
                    poolPending,
                    pendingOld,
                    removedEntries,
                    addedEntries,
                    poolOld,
                    queuedEntries,
                    poolNew,
                    pendingSet,
                ),
            )

            // Removals are copied and then cleared under the lock, so removals added after this
            // point fall into the next frame's batch.
            val detached = synchronized(store.lock) {
                if (store.removals.isNotEmpty()) {
                    val removed = EntryLists.copyOf(store.removals)
                    store.removals.clear()
                    val trackers = store.trackers
                    (trackers.primary as TrackedSet).clear()
                    (trackers.secondary as TrackedSet).clear()
                    store.pendingValues.clear()
                    val pairs = EntryList(removed.size)
                    val removedContent = removed.content
                    val removedCount = removed.size
                    for (index in 0 until removedCount) {
                        val entry = removedContent[index] as QueuedEntry
                        // remove returns null for an entry with no stored state; such pairs are
                        // kept but skipped below. Clearing afterwards drops states whose entries
                        // were not in this batch.
                        val state = store.detachedStates.remove(entry)
                        pairs.add(EntryPair(entry, state))
                    }
                    store.detachedStates.clear()
                    pairs
                } else {
                    // With no removals the shared empty list is returned, so the loop below runs
                    // zero times.
                    EntryListDefaults.empty
                }
            }

            val detachedContent = detached.content
            val detachedCount = detached.size
            // This finalization runs outside store.lock.
            for (index in 0 until detachedCount) {
                val pair = detachedContent[index] as EntryPair
                val entry = pair.first as QueuedEntry
                val state = pair.second as DetachedState?
                if (state != null) {
                    val node = entry.node
                    val tracker = node.tracker
                    val changes = node.pendingChanges
                    val snapshot = node.host.snapshot()
                    // tracker.end runs on every path. If writing fails, the writer is closed with
                    // false, the error is rethrown and commit is skipped. On success the writer is
                    // closed with true, then commit runs.
                    try {
                        tracker.begin(changes, snapshot)
                        val writer = state.slots.openWriter()
                        try {
                            writer.write(writer.position, WriterCallback(tracker, 13))
                            writer.finish()
                        } catch (error: Throwable) {
                            writer.close(false)
                            throw error
                        }
                        writer.close(true)
                        tracker.commit()
                    } finally {
                        tracker.end()
                    }
                }
            }

            // The signal counter is reset and a callback is scheduled once per pass, after the
            // detached states have been handled.
            val signal = store.frameSignal
            (signal.counter as Counter).set(0)
            (signal.listeners as RequestBuilder).schedule(SignalCallback(17))
        }
    }

    companion object {
        /**
         * Empties every collection it receives while holding store.lock. Nodes in queued, poolOld
         * and extra are deactivated and unregistered. Nodes in poolNew are only refreshed and stay
         * registered. poolPending is cleared without visiting its nodes.
         */
        @JvmStatic
        fun flushPending(
            store: ComposeViewHolder,
            removed: MutableList<Any?>,
            added: MutableList<Any?>,
            queued: MutableList<Any?>,
            poolOld: ItemFilter,
            poolNew: ItemFilter,
            poolPending: ItemFilter,
            extra: ItemFilter,
        ) {
            synchronized(store.lock) {
                removed.clear()
                added.clear()
                val queuedCount = queued.size
                for (index in 0 until queuedCount) {
                    val node = queued[index] as ManagedNode
                    node.deactivate()
                    store.unregister(node)
                }
                queued.clear()
                forEachElement(poolOld) { element ->
                    val node = element as ManagedNode
                    node.deactivate()
                    store.unregister(node)
                }
                poolOld.clear()
                forEachElement(poolNew) { element ->
                    (element as ManagedNode).refresh()
                }
                poolNew.clear()
                poolPending.clear()
                forEachElement(extra) { element ->
                    val node = element as ManagedNode
                    node.deactivate()
                    store.unregister(node)
                }
                extra.clear()
            }
        }

        /**
         * queued is cleared first, then filled with the store queue in order, and the store queue
         * is cleared under the lock, so each entry moves exactly once. An element that is not a
         * QueuedEntry fails the cast.
         */
        @JvmStatic
        fun drainQueue(queued: MutableList<Any?>, store: ComposeViewHolder) {
            queued.clear()
            synchronized(store.lock) {
                val pendingQueue = store.queue
                for (index in 0 until pendingQueue.size) {
                    queued.add(pendingQueue[index] as QueuedEntry)
                }
                store.queue.clear()
            }
        }

        // Visits each occupied slot of a set's grouped metadata table.
        private inline fun forEachElement(set: ItemFilter, action: (Any?) -> Unit) {
            val elements = set.elements
            val metadata = set.metadata
            // The last entry of metadata is not used as a group. For example, a metadata size of 3
            // gives lastIndex 1, so groups 0 and 1 are scanned; a size below 2 scans nothing.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Groups that fail this mask test are skipped without visiting any slot.
                    if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // For a group before lastIndex, group - lastIndex is negative, its inverse
                        // is non-negative and ushr 31 gives 0, so count is 8. At lastIndex the
                        // difference is 0, the inverse is -1 and ushr 31 gives 1, so count is 7.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // A low byte below 128 marks an occupied slot whose element is
                            // visited. Shifting right by 8 brings the next slot's byte down.
                            if ((slots and 0xffL) < 128L) {
                                action(elements[(group shl 3) + slot])
                            }
                            slots = slots shr 8
                        }
                        // Only the last group has a count other than 8, so this ends the scan
                        // after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
