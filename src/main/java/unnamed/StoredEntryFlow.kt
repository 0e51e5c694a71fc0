/*
 * Maps a Preferences stream to one setting's value. The index picks a key from a fixed list, and
 * each collect follows the whole stream, emitting that key's value for every snapshot.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the photocard, mingle and kiosk settings, picked by [index], as stored in every settings snapshot (null while
 * unset). Indexes start at 21.
 */
class StoredEntryFlow(private val data: Flow<Preferences>, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Index 21 reads studioPhotocardDefaultTheme and 29 reads onboardingCompleted; anything
        // outside 21..29 throws IndexOutOfBoundsException once collect starts.
        val key = KEYS[index - 21]
        data.collect { collector.emit(it[key]) }
    }

    private companion object {
        /**
         * Index meaning follows this order, so inserting a key shifts every later index.
         */
        val KEYS: List<Preferences.Key<*>> = listOf(
            AppSettingsStore.studioPhotocardDefaultTheme,
            AppSettingsStore.studioPhotocardRegenLimit,
            AppSettingsStore.studioPhotocardSaveRaw,
            AppSettingsStore.studioPhotocardCaptureMode,
            AppSettingsStore.studioPhotocardBrandName,
            AppSettingsStore.mingleMirrorPreview,
            AppSettingsStore.mingleMirrorOutput,
            AppSettingsStore.kioskBiometricEnabled,
            AppSettingsStore.onboardingCompleted,
        )
    }
}
