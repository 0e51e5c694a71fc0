/*
 * Exposes one printer or DSLR setting as a flow. Each collect resolves the index to a key, then
 * relays that key's value from every upstream Preferences snapshot, with null standing for a key
 * never written.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the printer and DSLR settings, picked by [index], as stored in every settings snapshot (null while
 * unset).
 */
class StoredPropertyFlow(private val data: Flow<Preferences>, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Index 0 reads printerBrand, 18 reads activePrinterPluginId and 29 reads
        // dslrWhitebalance. Any index outside 0..29 throws IndexOutOfBoundsException once collect
        // starts.
        val key = KEYS[index]
        // Every upstream snapshot produces an emission, so an edit to any other printer key
        // re-emits an unchanged value here.
        data.collect { collector.emit(it[key]) }
    }

    private companion object {
        /**
         * Created once and shared by every instance. The list position is the index callers pass,
         * so inserting a key before another shifts that key's index by one and silently points
         * existing callers at a different setting.
         */
        val KEYS: List<Preferences.Key<*>> = listOf(
            AppSettingsStore.printerBrand,
            AppSettingsStore.printerModel,
            AppSettingsStore.printerMethod,
            AppSettingsStore.printerConnection,
            AppSettingsStore.assistantConfigRev,
            AppSettingsStore.printerMarginSystem,
            AppSettingsStore.printerMarginAssistant,
            AppSettingsStore.printerCopies,
            AppSettingsStore.printerMediaType,
            AppSettingsStore.printerPrintQuality,
            AppSettingsStore.printerPaperSource,
            AppSettingsStore.printerColorMode,
            AppSettingsStore.printerBorderless,
            AppSettingsStore.printerAutoPrint,
            AppSettingsStore.printerEpsonBrightness,
            AppSettingsStore.printerPrefsByDeviceJson,
            AppSettingsStore.printerLastTest,
            AppSettingsStore.printerLastTestTime,
            AppSettingsStore.activePrinterPluginId,
            AppSettingsStore.activePrinterDeviceId,
            AppSettingsStore.activePrinterName,
            AppSettingsStore.activePrinterConnectionType,
            AppSettingsStore.activePrinterConnectionDetail,
            AppSettingsStore.activePrinterSerialNumber,
            AppSettingsStore.activePrinterExtraInfo,
            AppSettingsStore.activePrinterLastSeenAt,
            AppSettingsStore.dslrIso,
            AppSettingsStore.dslrAperture,
            AppSettingsStore.dslrShutter,
            AppSettingsStore.dslrWhitebalance,
        )
    }
}
