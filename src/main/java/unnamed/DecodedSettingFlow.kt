package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The settings that are stored encoded, decoded through [store]'s parsers: 0 the per-printer
 * preferences, 1 the frame category order, 2 the photographer frame category order, 3 the
 * overview shortcuts, anything else the DSLR config overrides.
 */
class DecodedSettingFlow(
    private val data: Flow<Preferences>,
    private val store: AppSettingsStore,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect { prefs ->
            collector.emit(
                when (index) {
                    0 -> store.parsePrinterPreferences(prefs[AppSettingsStore.printerPrefsByDeviceJson])
                    1 -> AppSettingsStore.parseStringList(prefs[AppSettingsStore.frameCategoryOrder])
                    2 -> AppSettingsStore.parseStringList(prefs[AppSettingsStore.photographerFrameCategoryOrder])
                    3 -> AppSettingsStore.parseStringList(prefs[AppSettingsStore.overviewShortcutsV1])
                    else -> AppSettingsStore.parseStringMap(prefs[AppSettingsStore.dslrConfigOverrides].orEmpty())
                }
            )
        }
    }
}
