/*
 * Gives the printer screen's view model its settings as flows and writes a printer family's saved
 * options back. Most of these flows drop repeated values and apply their own defaults. Paper size
 * falls back to "PHOTO_4R" and the Android print margin to 0.0195, where PrinterSettingsFlows uses
 * "4R" and 0. printerPreferences follows the active plugin and switches to the new family's
 * options whenever the plugin changes, cancelling the old family's flow.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.printer.PrinterPreferencesMap
import com.norvilor.photobooth.domain.printer.printerFamilyKey
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

// The printer settings as the printer screen's view model reads and writes them.

private val printerMirror = booleanPreferencesKey("printer_mirror")
/**
 * Mirror and rotation are kept under these two keys in the same store; when unset they read as
 * false and 0.
 */
private val printerRotation = intPreferencesKey("printer_rotation")

/** The print route under the name the printer screen uses: "sdk", "assistant" or "system". */
val AppSettingsStore.printBackend: Flow<String>
    get() = printMode

/** Saved options of the chosen printer's family (the empty set while no printer is chosen). */
@OptIn(ExperimentalCoroutinesApi::class)
val AppSettingsStore.printerPreferences: Flow<PrinterPreferences>
    get() = activePlugin.flatMapLatest { pluginId -> printerPreferences(printerFamilyKey(pluginId)) }

/** Borderless margin of Epson direct prints, a fraction of the page. */
val AppSettingsStore.horizontalBleed: Flow<Float>
    get() = settings.map { it[AppSettingsStore.printerMarginAutoDirect] ?: 0.02f }.distinctUntilChanged()

/** Margin of Android print jobs, a fraction of the page. */
val AppSettingsStore.verticalBleed: Flow<Float>
    get() = settings.map { it[AppSettingsStore.printerMargin] ?: 0.0195f }.distinctUntilChanged()

/** Margin of prints sent through the Assistant, a fraction of the page. */
val AppSettingsStore.extraBleed: Flow<Float>
    get() = settings.map { it[AppSettingsStore.printerMarginAssistant]?.toFloatOrNull() ?: 0f }.distinctUntilChanged()

val AppSettingsStore.mirrorPrint: Flow<Boolean>
    get() = settings.map { it[printerMirror] ?: false }.distinctUntilChanged()

val AppSettingsStore.printRotation: Flow<Int>
    get() = settings.map { it[printerRotation] ?: 0 }.distinctUntilChanged()

/** Paper size id the operator chose ("PHOTO_4R" while unset). */
val AppSettingsStore.preferredPaperSize: Flow<String>
    get() = settings.map { it[AppSettingsStore.printerPaperSize] ?: "PHOTO_4R" }.distinctUntilChanged()

/** Copies per print (1 while unset). */
val AppSettingsStore.copies: Flow<Int>
    get() = settings.map { it[AppSettingsStore.printerCopies] ?: 1 }.distinctUntilChanged()

/** The stored value of one setting, by its key name. */
typealias SettingHandle = Flow<Any?>

/**
 * The alias only names the flow; observeSetting's result is returned unchanged.
 */
fun AppSettingsStore.settingFor(key: String): SettingHandle = observeSetting(key)

/** Rewrites the saved options of one printer family ([printerFamilyKey]). */
suspend fun AppSettingsStore.updatePrinterPreferences(familyKey: String, update: (PrinterPreferences) -> PrinterPreferences) {
    // Reading, merging and writing inside one edit keeps the update atomic, so concurrent updates
    // to different families do not overwrite each other.
    context.dataStore.edit { prefs ->
        val saved = parsePrinterPreferences(prefs[AppSettingsStore.printerPrefsByDeviceJson])
        val current = saved.byDeviceId[familyKey] ?: PrinterPreferences.EMPTY
        // Adding the pair to the map replaces only this family's entry. A family saved for the
        // first time starts from PrinterPreferences.EMPTY, so an offset update on it yields EMPTY
        // with just that offset set.
        val updated = PrinterPreferencesMap(saved.byDeviceId + (familyKey to update(current)))
        // The whole map is encoded again as one JSON string under the same key.
        prefs[AppSettingsStore.printerPrefsByDeviceJson] =
            printerPrefsJson.encodeToString(PrinterPreferencesMap.serializer(), updated)
    }
}
