/*
 * Adapts a flow of settings snapshots into a flow of one setting's value. Each collect starts its
 * own collection of data with a new PrefValueEmitter, so collectors share no state.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The setting picked by [index] from every settings snapshot, with its default and its range or
 * allowed values applied (PrefValueEmitter holds the reads).
 */
class StoredValueFlow(private val data: Flow<Preferences>, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect(PrefValueEmitter(collector, index))
    }
}
