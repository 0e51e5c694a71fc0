/*
 * Maps the settings store's preferences into flows the print pipeline reads: the print route, the
 * chosen plugin and printer, a printer family's saved options, copies, margins, paper size and the
 * paired Assistant. Each flow applies its own default when a key is missing, such as "system" for
 * the route and "4R" for paper. The margins triple uses Float.NaN for an unset or unparseable
 * system margin, while the other two margins fall back to 0. defaultCopies, printMargins,
 * printMargin, printerPaperSize and assistantDevice emit on every settings change; the other flows
 * emit only when their value changes.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.printer.SelectedPrinterRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// The printer choice as the print pipeline reads it from the settings store.

/** How prints leave the booth: "sdk" (a printer plugin), "assistant" or "system" (Android print). */
val AppSettingsStore.printMode: Flow<String>
    get() = settings.map { it[AppSettingsStore.printerMode] ?: "system" }.distinctUntilChanged()

/** Plugin id of the chosen printer, null while none is chosen. */
val AppSettingsStore.activePlugin: Flow<String?>
    get() = settings.map { it[AppSettingsStore.activePrinterPluginId] }.distinctUntilChanged()

/** The chosen printer as saved when it was picked, null while none is saved. */
val AppSettingsStore.selectedPrinter: Flow<SelectedPrinterRecord?>
    get() = settings.map { prefs ->
        val pluginId = prefs[AppSettingsStore.activePrinterPluginId]
        // Both ids must be present and non-blank; if either is missing, no printer counts as
        // chosen.
        val deviceId = prefs[AppSettingsStore.activePrinterDeviceId]
        if (pluginId.isNullOrBlank() || deviceId.isNullOrBlank()) return@map null
        // The other fields have defaults. The name falls back to the device id, and a type name
        // that no ConnectionType entry has falls back to USB. The detail and extra info fall back
        // to empty, and lastSeenAt to 0.
        SelectedPrinterRecord(
            id = deviceId,
            name = prefs[AppSettingsStore.activePrinterName] ?: deviceId,
            pluginId = pluginId,
            connectionType = prefs[AppSettingsStore.activePrinterConnectionType]
                ?.let { type -> ConnectionType.entries.firstOrNull { it.name == type } }
                ?: ConnectionType.USB,
            connectionDetail = prefs[AppSettingsStore.activePrinterConnectionDetail].orEmpty(),
            serialNumber = prefs[AppSettingsStore.activePrinterSerialNumber],
            extraInfo = AppSettingsStore.parseStringMap(prefs[AppSettingsStore.activePrinterExtraInfo].orEmpty()),
            lastSeenAt = prefs[AppSettingsStore.activePrinterLastSeenAt] ?: 0L,
        )
    }.distinctUntilChanged()

/** Saved options of one printer family ([com.norvilor.photobooth.domain.printer.printerFamilyKey]). */
fun AppSettingsStore.printerPreferences(familyKey: String): Flow<PrinterPreferences> =
    settings.map { prefs ->
        parsePrinterPreferences(prefs[AppSettingsStore.printerPrefsByDeviceJson]).byDeviceId[familyKey]
            ?: PrinterPreferences.EMPTY
    }.distinctUntilChanged()

/** Copies per print the operator set, null while unset. */
val AppSettingsStore.defaultCopies: Flow<Int?>
    get() = settings.map { it[AppSettingsStore.printerCopies] }

/** Margins the operator set for Epson direct, Android print and the Assistant (fractions). */
val AppSettingsStore.printMargins: Flow<Triple<Float, Float, Float>>
    get() = settings.map { prefs ->
        Triple(
            prefs[AppSettingsStore.printerMarginAutoDirect] ?: prefs[AppSettingsStore.printerMargin] ?: 0f,
            prefs[AppSettingsStore.printerMarginSystem]?.toFloatOrNull() ?: Float.NaN,
            prefs[AppSettingsStore.printerMarginAssistant]?.toFloatOrNull() ?: 0f,
        )
    }

/** Margin of Android print jobs, in millimetres (0 while unset). */
val AppSettingsStore.printMargin: Flow<Float>
    get() = settings.map { it[AppSettingsStore.printerMargin] ?: 0f }

/** Paper size id the operator chose for the printer ("4R" while unset). */
val AppSettingsStore.printerPaperSize: Flow<String>
    get() = settings.map { it[AppSettingsStore.printerPaperSize] ?: "4R" }

/** The Assistant the booth prints through, null until one is paired. */
val AppSettingsStore.assistantDevice: Flow<ReconnectPolicy?>
    get() = settings.map { prefs ->
        val host = prefs[AppSettingsStore.assistantHost]
        // A blank host counts as unpaired, whatever else is stored.
        if (host.isNullOrBlank()) return@map null
        // protocolVersion is always 1 here. A missing port becomes ReconnectPolicy.DEFAULT_PORT,
        // and a missing name or id becomes an empty string.
        ReconnectPolicy(
            port = prefs[AppSettingsStore.assistantPort] ?: ReconnectPolicy.DEFAULT_PORT,
            name = prefs[AppSettingsStore.assistantName].orEmpty(),
            protocolVersion = 1,
            host = host,
            id = prefs[AppSettingsStore.assistantId].orEmpty(),
        )
    }
