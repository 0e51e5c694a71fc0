/*
 * Exposes one pas-photo or instant studio setting as a flow, emitting that key's value, or null,
 * for every Preferences snapshot.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the pas-photo and instant studio settings, picked by [index], as stored in every settings snapshot (null while
 * unset).
 */
class StoredOptionFlow(private val data: Flow<Preferences>, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Valid indexes are 0..9: 0 reads studioPasphotoTotalPhotos and 9 reads
        // studioPhotocardTimerSec; any other index throws IndexOutOfBoundsException once collect
        // starts.
        val key = KEYS[index]
        // Repeats are emitted whenever another setting changes.
        data.collect { collector.emit(it[key]) }
    }

    private companion object {
        /**
         * Position is the index contract, so reordering this list changes what existing callers
         * read.
         */
        val KEYS: List<Preferences.Key<*>> = listOf(
            AppSettingsStore.studioPasphotoTotalPhotos,
            AppSettingsStore.studioPasphotoRegenLimit,
            AppSettingsStore.studioPasphotoTimerSec,
            AppSettingsStore.studioPasphotoHomeEnabled,
            AppSettingsStore.studioInstantTimerSec,
            AppSettingsStore.studioInstantGroupName,
            AppSettingsStore.studioInstantSaveRaw,
            AppSettingsStore.studioInstantHomeEnabled,
            AppSettingsStore.studioPhotocardHomeEnabled,
            AppSettingsStore.studioPhotocardTimerSec,
        )
    }
}
