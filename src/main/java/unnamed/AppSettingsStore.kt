/*
 * Keeps the app's settings in a Preferences DataStore. The companion object declares the typed
 * keys under which each value is persisted, and the class exposes read flows, one-shot suspend
 * reads and transactional edits over those keys. Most public flows wrap the same DataStore data
 * stream, so any edit can re-emit through all of them; a few add distinctUntilChanged to drop
 * repeated values. Writes go through dataStore.edit, which applies one block atomically, and
 * saveAssistant also bumps userSettingsLocalRev through markChanged inside that same block.
 * Language changes are mirrored into a separate SharedPreferences file, and the companion's
 * helpers turn lists and maps into JSON strings for storage and back.
 */
package unnamed

import android.content.Context

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.norvilor.photobooth.domain.printer.PrinterPreferencesMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CancellationException
import org.json.JSONObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * All reads and writes go through context.dataStore, so every instance built on the same context
 * sees the same stored values; the many flow properties below are created eagerly when the store
 * is constructed, in declaration order.
 */
class AppSettingsStore(val context: Context) {
    /**
     * The raw stream of whole Preferences snapshots; it emits a new snapshot after every committed
     * edit, whichever key changed.
     */
    val settings: Flow<Preferences> = context.dataStore.data

    /** The id of the account the stored settings belong to (null before the first sign-in). */
    val accountIdFlow: Flow<String?> = context.dataStore.data.map { it[lastAccountUserId] }

    // Flows derived from the stored preferences
    val valueFlow1 = StoredValueFlow(context.dataStore.data, 1)
    /**
     * Each of these wrappers receives the shared data stream plus an integer argument. Collecting
     * any of them reads from the one DataStore, so none of them holds state of its own apart from
     * what its constructor keeps.
     */
    val valueFlow12 = StoredValueFlow(context.dataStore.data, 12)
    val valueFlow23 = StoredValueFlow(context.dataStore.data, 23)
    val settingFlow4 = StoredSettingFlow(context.dataStore.data, 4)
    val settingFlow14 = StoredSettingFlow(context.dataStore.data, 14)
    val settingFlow25 = StoredSettingFlow(context.dataStore.data, 25)
    val optionFlow2 = StoredOptionFlow(context.dataStore.data, 2)
    val optionFlow9 = StoredOptionFlow(context.dataStore.data, 9)
    val entryFlow27 = StoredEntryFlow(context.dataStore.data, 27)
    val fieldFlow8 = StoredFieldFlow(context.dataStore.data, 8)
    val fieldFlow18 = StoredFieldFlow(context.dataStore.data, 18)
    val fieldFlow28 = StoredFieldFlow(context.dataStore.data, 28)
    val propertyFlow8 = StoredPropertyFlow(context.dataStore.data, 8)
    val propertyFlow15 = StoredPropertyFlow(context.dataStore.data, 15)
    val propertyFlow17 = StoredPropertyFlow(context.dataStore.data, 17)
    val propertyFlow18 = StoredPropertyFlow(context.dataStore.data, 18)
    val propertyFlow19 = StoredPropertyFlow(context.dataStore.data, 19)
    val propertyFlow20 = StoredPropertyFlow(context.dataStore.data, 20)
    val propertyFlow21 = StoredPropertyFlow(context.dataStore.data, 21)
    val propertyFlow22 = StoredPropertyFlow(context.dataStore.data, 22)
    val propertyFlow23 = StoredPropertyFlow(context.dataStore.data, 23)
    val propertyFlow24 = StoredPropertyFlow(context.dataStore.data, 24)
    val propertyFlow25 = StoredPropertyFlow(context.dataStore.data, 25)
    val propertyFlow26 = StoredPropertyFlow(context.dataStore.data, 26)
    val propertyFlow27 = StoredPropertyFlow(context.dataStore.data, 27)
    val propertyFlow28 = StoredPropertyFlow(context.dataStore.data, 28)
    val propertyFlow29 = StoredPropertyFlow(context.dataStore.data, 29)
    /**
     * Numbering is not in order here; each property name carries the same integer that is passed
     * to its constructor, so a new flow should keep that pairing.
     */
    val valueFlow0 = StoredValueFlow(context.dataStore.data, 0)
    val valueFlow2 = StoredValueFlow(context.dataStore.data, 2)
    val valueFlow3 = StoredValueFlow(context.dataStore.data, 3)
    val valueFlow4 = StoredValueFlow(context.dataStore.data, 4)
    val valueFlow5 = StoredValueFlow(context.dataStore.data, 5)
    val valueFlow6 = StoredValueFlow(context.dataStore.data, 6)
    val valueFlow7 = StoredValueFlow(context.dataStore.data, 7)
    /**
     * Unlike their neighbours, these three are not handed the DataStore data stream directly; each
     * gets a SettingsSyncLambda built from the number 2 and a second integer, plus the integer 5.
     */
    val emittedFlow2 = SimpleFlow(SettingsSyncLambda(2, 2, null), 5)
    val emittedFlow3 = SimpleFlow(SettingsSyncLambda(2, 3, null), 5)
    val emittedFlow4 = SimpleFlow(SettingsSyncLambda(2, 4, null), 5)
    val valueFlow8 = StoredValueFlow(context.dataStore.data, 8)
    val valueFlow9 = StoredValueFlow(context.dataStore.data, 9)
    val valueFlow10 = StoredValueFlow(context.dataStore.data, 10)
    val valueFlow11 = StoredValueFlow(context.dataStore.data, 11)
    val valueFlow13 = StoredValueFlow(context.dataStore.data, 13)
    val valueFlow14 = StoredValueFlow(context.dataStore.data, 14)
    val valueFlow15 = StoredValueFlow(context.dataStore.data, 15)
    val valueFlow16 = StoredValueFlow(context.dataStore.data, 16)
    val valueFlow17 = StoredValueFlow(context.dataStore.data, 17)
    val valueFlow18 = StoredValueFlow(context.dataStore.data, 18)
    val valueFlow19 = StoredValueFlow(context.dataStore.data, 19)
    val valueFlow20 = StoredValueFlow(context.dataStore.data, 20)
    val valueFlow21 = StoredValueFlow(context.dataStore.data, 21)
    val valueFlow22 = StoredValueFlow(context.dataStore.data, 22)
    val valueFlow24 = StoredValueFlow(context.dataStore.data, 24)
    val valueFlow25 = StoredValueFlow(context.dataStore.data, 25)
    val valueFlow26 = StoredValueFlow(context.dataStore.data, 26)
    val valueFlow27 = StoredValueFlow(context.dataStore.data, 27)
    val valueFlow28 = StoredValueFlow(context.dataStore.data, 28)
    val valueFlow29 = StoredValueFlow(context.dataStore.data, 29)
    /**
     * distinctUntilChanged drops an emission equal to the previous one, so an edit to some other
     * key that leaves this value the same does not reach collectors again; flows without it may
     * emit the same value repeatedly.
     */
    val settingFlow0 = StoredSettingFlow(context.dataStore.data, 0).distinctUntilChanged()
    val settingFlow1 = StoredSettingFlow(context.dataStore.data, 1)
    val settingFlow2 = StoredSettingFlow(context.dataStore.data, 2)
    val settingFlow3 = StoredSettingFlow(context.dataStore.data, 3)
    val settingFlow5 = StoredSettingFlow(context.dataStore.data, 5)
    val settingFlow6 = StoredSettingFlow(context.dataStore.data, 6)
    val settingFlow7 = StoredSettingFlow(context.dataStore.data, 7)
    val settingFlow8 = StoredSettingFlow(context.dataStore.data, 8)
    val settingFlow9 = StoredSettingFlow(context.dataStore.data, 9)
    val settingFlow10 = StoredSettingFlow(context.dataStore.data, 10)
    val settingFlow11 = StoredSettingFlow(context.dataStore.data, 11)
    val settingFlow12 = StoredSettingFlow(context.dataStore.data, 12)
    val settingFlow13 = StoredSettingFlow(context.dataStore.data, 13)
    val settingFlow15 = StoredSettingFlow(context.dataStore.data, 15)
    val settingFlow16 = StoredSettingFlow(context.dataStore.data, 16)
    val settingFlow17 = StoredSettingFlow(context.dataStore.data, 17)
    val settingFlow18 = StoredSettingFlow(context.dataStore.data, 18)
    val settingFlow19 = StoredSettingFlow(context.dataStore.data, 19)
    val settingFlow20 = StoredSettingFlow(context.dataStore.data, 20)
    val settingFlow21 = StoredSettingFlow(context.dataStore.data, 21)
    val settingFlow22 = StoredSettingFlow(context.dataStore.data, 22)
    val settingFlow23 = StoredSettingFlow(context.dataStore.data, 23)
    val settingFlow24 = StoredSettingFlow(context.dataStore.data, 24)
    val settingFlow26 = StoredSettingFlow(context.dataStore.data, 26)
    val settingFlow27 = StoredSettingFlow(context.dataStore.data, 27)
    /**
     * Only some flows filter repeats; adding or removing distinctUntilChanged changes how often
     * collectors run, not the values they see.
     */
    val settingFlow28 = StoredSettingFlow(context.dataStore.data, 28).distinctUntilChanged()
    val settingFlow29 = StoredSettingFlow(context.dataStore.data, 29).distinctUntilChanged()
    val optionFlow0 = StoredOptionFlow(context.dataStore.data, 0).distinctUntilChanged()
    val optionFlow1 = StoredOptionFlow(context.dataStore.data, 1).distinctUntilChanged()
    val optionFlow3 = StoredOptionFlow(context.dataStore.data, 3)
    val optionFlow4 = StoredOptionFlow(context.dataStore.data, 4)
    val optionFlow5 = StoredOptionFlow(context.dataStore.data, 5)
    val optionFlow6 = StoredOptionFlow(context.dataStore.data, 6)
    val optionFlow7 = StoredOptionFlow(context.dataStore.data, 7)
    val optionFlow8 = StoredOptionFlow(context.dataStore.data, 8)
    val entryFlow21 = StoredEntryFlow(context.dataStore.data, 21)
    val entryFlow22 = StoredEntryFlow(context.dataStore.data, 22)
    val entryFlow23 = StoredEntryFlow(context.dataStore.data, 23)
    val entryFlow24 = StoredEntryFlow(context.dataStore.data, 24)
    /**
     * The store passes itself as this while it is still being constructed. Kotlin initialises
     * properties top to bottom, so any property declared below this line, such as
     * printerPrefsJson, is not yet assigned at the moment this constructor runs.
     */
    val decodedFlow0 = DecodedSettingFlow(context.dataStore.data, this, 0)
    val entryFlow25 = StoredEntryFlow(context.dataStore.data, 25)
    val entryFlow26 = StoredEntryFlow(context.dataStore.data, 26)
    val entryFlow28 = StoredEntryFlow(context.dataStore.data, 28)
    val entryFlow29 = StoredEntryFlow(context.dataStore.data, 29)
    val fieldFlow0 = StoredFieldFlow(context.dataStore.data, 0)
    val fieldFlow1 = StoredFieldFlow(context.dataStore.data, 1)
    val fieldFlow2 = StoredFieldFlow(context.dataStore.data, 2)
    val fieldFlow3 = StoredFieldFlow(context.dataStore.data, 3)
    val fieldFlow4 = StoredFieldFlow(context.dataStore.data, 4)
    val fieldFlow5 = StoredFieldFlow(context.dataStore.data, 5)
    val fieldFlow6 = StoredFieldFlow(context.dataStore.data, 6)
    val fieldFlow7 = StoredFieldFlow(context.dataStore.data, 7)
    val fieldFlow9 = StoredFieldFlow(context.dataStore.data, 9)
    val fieldFlow10 = StoredFieldFlow(context.dataStore.data, 10)
    val fieldFlow11 = StoredFieldFlow(context.dataStore.data, 11)
    val fieldFlow12 = StoredFieldFlow(context.dataStore.data, 12)
    val fieldFlow13 = StoredFieldFlow(context.dataStore.data, 13)
    /**
     * Like decodedFlow0, this receives the partly built store; moving declarations above or below
     * it changes which properties are already set when it is created.
     */
    val decodedFlow1 = DecodedSettingFlow(context.dataStore.data, this, 1)
    val fieldFlow14 = StoredFieldFlow(context.dataStore.data, 14)
    val fieldFlow15 = StoredFieldFlow(context.dataStore.data, 15)
    val fieldFlow16 = StoredFieldFlow(context.dataStore.data, 16)
    val fieldFlow17 = StoredFieldFlow(context.dataStore.data, 17)
    val fieldFlow19 = StoredFieldFlow(context.dataStore.data, 19)
    val fieldFlow20 = StoredFieldFlow(context.dataStore.data, 20)
    val fieldFlow21 = StoredFieldFlow(context.dataStore.data, 21)
    /**
     * A SimpleFlow built from a constant rather than from stored data, so its value does not
     * follow edits to the DataStore.
     */
    val alwaysTrueFlow = SimpleFlow(true, 4)
    /**
     * Built from a null constant and the same integer as alwaysTrueFlow, again independent of
     * stored preferences.
     */
    val defaultValueFlow = SimpleFlow(null, 4)
    val fieldFlow22 = StoredFieldFlow(context.dataStore.data, 22)
    val fieldFlow23 = StoredFieldFlow(context.dataStore.data, 23)
    val fieldFlow24 = StoredFieldFlow(context.dataStore.data, 24)
    val fieldFlow25 = StoredFieldFlow(context.dataStore.data, 25)
    val fieldFlow26 = StoredFieldFlow(context.dataStore.data, 26)
    val fieldFlow27 = StoredFieldFlow(context.dataStore.data, 27)
    val fieldFlow29 = StoredFieldFlow(context.dataStore.data, 29)
    val propertyFlow0 = StoredPropertyFlow(context.dataStore.data, 0)
    val propertyFlow1 = StoredPropertyFlow(context.dataStore.data, 1)
    val propertyFlow2 = StoredPropertyFlow(context.dataStore.data, 2)
    val propertyFlow3 = StoredPropertyFlow(context.dataStore.data, 3)
    val propertyFlow4 = StoredPropertyFlow(context.dataStore.data, 4)
    val propertyFlow5 = StoredPropertyFlow(context.dataStore.data, 5)
    val propertyFlow6 = StoredPropertyFlow(context.dataStore.data, 6)
    val propertyFlow7 = StoredPropertyFlow(context.dataStore.data, 7)
    val propertyFlow9 = StoredPropertyFlow(context.dataStore.data, 9)
    val propertyFlow10 = StoredPropertyFlow(context.dataStore.data, 10)
    /**
     * decodedFlow2 and decodedFlow3 are still created before printerPrefsJson is assigned.
     */
    val decodedFlow2 = DecodedSettingFlow(context.dataStore.data, this, 2)
    val decodedFlow3 = DecodedSettingFlow(context.dataStore.data, this, 3)
    val propertyFlow11 = StoredPropertyFlow(context.dataStore.data, 11)
    val propertyFlow12 = StoredPropertyFlow(context.dataStore.data, 12)
    val propertyFlow13 = StoredPropertyFlow(context.dataStore.data, 13)
    val propertyFlow14 = StoredPropertyFlow(context.dataStore.data, 14)

    /**
     * ignoreUnknownKeys lets stored printer JSON carrying fields that PrinterPreferencesMap does
     * not declare still decode instead of throwing. Because it sits below decodedFlow0 to
     * decodedFlow3 and above decodedFlow4, only decodedFlow4 is created after it exists.
     */
    val printerPrefsJson = Json { ignoreUnknownKeys = true }

    /**
     * The only decoded flow created after printerPrefsJson has been assigned.
     */
    val decodedFlow4 = DecodedSettingFlow(context.dataStore.data, this, 4)
    val propertyFlow16 = StoredPropertyFlow(context.dataStore.data, 16)

    /**
     * Hands a SettingsSyncLambda built from intervalMs to edit, so whatever that block writes is
     * committed as one atomic transaction; the call suspends until the write is persisted or
     * throws if the edit fails.
     */
    suspend fun runSettingsSync(intervalMs: Int) {
        context.dataStore.edit(SettingsSyncLambda(intervalMs, null, 19, false))
    }

    /**
     * first() takes the current snapshot and then stops collecting, so this is a one-shot read
     * that never observes later edits.
     */
    suspend fun loadSettingsFromStore(): Preferences = settings.first()

    /**
     * False when nothing is stored, because a null value never equals a String; for example, a
     * stored value of "abc" with sessionUuid "abc" gives true, and "abd" gives false.
     */
    suspend fun isAutoPrintedSession(sessionUuid: String): Boolean =
        context.dataStore.data.first()[autoPrintedSessionUuid] == sessionUuid

    /**
     * Same one-shot comparison as isAutoPrintedSession, against includedPrintSessionUuid; an
     * absent value gives false.
     */
    suspend fun isIncludedPrintSession(sessionUuid: String): Boolean =
        context.dataStore.data.first()[includedPrintSessionUuid] == sessionUuid

    /**
     * Every write here is in one edit block, so a collector never sees the assistant mode set
     * while the old printer selection is still present.
     */
    suspend fun saveAssistant(host: String, port: Int, id: String, name: String, configRev: Long) {
        context.dataStore.edit { prefs ->
            prefs[printerMode] = "assistant"
            // printerMode and printerMethod are separate keys with their own spellings; both are
            // set so readers of either key see the assistant selection.
            prefs[printerMethod] = "ASSISTANT"
            prefs[assistantHost] = host
            // An out-of-range port is clamped: 0 becomes 1 and 70000 becomes 65535.
            prefs[assistantPort] = port.coerceIn(1, 65535)
            prefs[assistantId] = id
            prefs[assistantName] = name
            // configRev is stored as-is in a long key; no ordering check is made against any
            // earlier value.
            prefs[assistantConfigRev] = configRev
            // Switching to assistant mode drops the active printer plugin and device selection.
            prefs.remove(activePrinterPluginId)
            prefs.remove(activePrinterDeviceId)
            // Bumping the revision inside the same edit makes the counter change commit together
            // with the assistant settings, or not at all if the edit fails.
            markChanged(prefs)
        }
    }

    /**
     * Runs in two steps: one atomic edit that reverts overlay values, then a separate read that
     * mirrors the language into SharedPreferences. Throwing inside edit discards every change made
     * in that block and propagates out of this function, so the locale step is skipped too.
     */
    suspend fun applyAccountLanguage(basePrefs: Preferences, overlayPrefs: Preferences, accountUserId: String) {
        context.dataStore.edit { source ->
            // A stored account that no longer matches cancels the edit, so nothing is written for
            // another account.
            if (source[lastAccountUserId] != accountUserId) throw CancellationException("account_changed")
            // Both snapshots are turned into plain maps keyed by preference key, so values of any
            // type can be compared with equals.
            val incoming = overlayPrefs.asMap()
            val baseline = basePrefs.asMap()
            // Only keys the user has not changed since the snapshot are rolled forward; a key
            // missing from the baseline is removed.
            for (key in incoming.keys + baseline.keys) {
                // source.asMap() is read again on every pass and reflects writes from earlier
                // passes; since each key is handled once, this does not change the result.
                if (incoming[key] != baseline[key] && source.asMap()[key] == incoming[key]) {
                    @Suppress("UNCHECKED_CAST")
                    val k = key as Preferences.Key<Any>
                    val value = baseline[key]
                    if (value == null) source.remove(k) else source[k] = value
                }
            }
        }

        // Mirror the stored language into the locale preferences when it belongs to this account
        val current = context.dataStore.data.first()
        if (current[lastAccountUserId] == accountUserId) {
            val locale = current[appLanguage]
            if (locale != null) {
                // "in" is the legacy code for Indonesian
                val normalizedLocale = if (locale == "in") "id" else locale
                // apply() updates the in-memory SharedPreferences at once and writes to disk in
                // the background, so this method does not wait for the disk write.
                context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)
                    .edit()
                    .putString("selected_language", normalizedLocale)
                    .apply()
            }
        }
    }

    /**
     * Both removals are in one edit, so no snapshot ever holds an order id without its timestamp;
     * removing an absent key does nothing.
     */
    suspend fun refreshSessionState() {
        // Order id and timestamp are always cleared together.
        context.dataStore.edit { it.remove(pendingOrderId); it.remove(pendingOrderTimestamp) }
    }

    /**
     * Removes every key in sessionResetKeys in one transaction; keys not in that list, such as
     * printer, camera and account keys, are kept.
     */
    suspend fun clearSessionState() {
        context.dataStore.edit { prefs -> sessionResetKeys.forEach { prefs.remove(it) } }
    }

    /**
     * Returns an empty PrinterPreferencesMap for null, empty or whitespace-only input and also for
     * text that fails to decode, because runCatching turns any throwable into the default. For
     * example, both "" and "{broken" yield an empty map.
     */
    fun parsePrinterPreferences(raw: String?): PrinterPreferencesMap {
        if (raw.isNullOrBlank()) return PrinterPreferencesMap()
        return runCatching {
            printerPrefsJson.decodeFromString(PrinterPreferencesMap.serializer(), raw)
        }.getOrDefault(PrinterPreferencesMap())
    }

    /**
     * An absent flag reads as false, so cleanup counts as not done until true is stored;
     * clearOrphanCleanup returns it to that state.
     */
    suspend fun isOrphanCleanupDone(): Boolean {
        val prefs = context.dataStore.data.first()
        return prefs[storageV2OrphanCleanupDone] ?: false
    }

    /**
     * Same pattern as isOrphanCleanupDone: a missing flag gives false.
     */
    suspend fun isStudioGalleryBackfillDone(): Boolean {
        val prefs = context.dataStore.data.first()
        return prefs[studioGalleryBackfillDone] ?: false
    }

    /**
     * The key holds a String, returned as Any?; null means no snapshot is stored.
     */
    suspend fun getSessionTimerSnapshot(): Any? {
        val prefs = context.dataStore.data.first()
        return prefs[sessionTimerSnapshot]
    }

    /**
     * Sets only hasCompletedFirstCapture and does not call markChanged, so userSettingsLocalRev
     * stays the same.
     */
    suspend fun finishSession() {
        context.dataStore.edit { it[hasCompletedFirstCapture] = true }
    }

    /**
     * Removing the key rather than writing false makes isOrphanCleanupDone report false through
     * its null default.
     */
    suspend fun clearOrphanCleanup() {
        context.dataStore.edit { it.remove(storageV2OrphanCleanupDone) }
    }

    /**
     * Each key name string is the identifier under which the value is persisted; Preferences keys
     * are matched by name, so renaming a string leaves old values unreachable, and one name must
     * always be used with the same value type.
     */
    companion object {
        @JvmField val customFramePath = stringPreferencesKey("custom_frame_path")
        @JvmField val timerDuration = intPreferencesKey("timer_duration")
        @JvmField val captureMode = intPreferencesKey("capture_mode")
        @JvmField val autoDelay = intPreferencesKey("auto_delay")
        @JvmField val retakeQuota = intPreferencesKey("retake_quota")

        /**
         * cameraResolution is an int key while the other camera resolution keys below hold
         * strings; each must keep its type.
         */
        @JvmField val cameraResolution = intPreferencesKey("camera_resolution")
        @JvmField val cameraResolutionExact = stringPreferencesKey("camera_resolution_exact")
        @JvmField val cameraResolutionMode = stringPreferencesKey("camera_resolution_mode")
        @JvmField val cameraResBuiltin = stringPreferencesKey("camera_res_builtin")
        @JvmField val cameraResUsb = stringPreferencesKey("camera_res_usb")
        @JvmField val cameraResDslr = stringPreferencesKey("camera_res_dslr")

        @JvmField val targetAspectRatio = stringPreferencesKey("target_aspect_ratio")
        @JvmField val captureMethodV2 = stringPreferencesKey("capture_method_v2")
        @JvmField val builtinCameraRotation = intPreferencesKey("builtin_camera_rotation")
        @JvmField val builtinCameraExposure = intPreferencesKey("builtin_camera_exposure")
        @JvmField val usbCameraRotation = intPreferencesKey("usb_camera_rotation")
        @JvmField val dslrCameraRotation = intPreferencesKey("dslr_camera_rotation")

        @JvmField val activeEvent = stringPreferencesKey("active_event")
        @JvmField val shareQrEnabled = booleanPreferencesKey("share_qr_enabled")
        @JvmField val shareEmailEnabled = booleanPreferencesKey("share_email_enabled")
        @JvmField val appLanguage = stringPreferencesKey("app_language")
        @JvmField val dismissedUpdateVersion = stringPreferencesKey("dismissed_update_version")

        // ID Photo Settings
        @JvmField val idPhotoEnabled = booleanPreferencesKey("id_photo_enabled")
        @JvmField val idPhotoWidthCm = floatPreferencesKey("id_photo_width_cm")
        @JvmField val idPhotoHeightCm = floatPreferencesKey("id_photo_height_cm")
        @JvmField val idPhotoCameraSource = stringPreferencesKey("id_photo_camera_source")

        @JvmField val outputRawEnabled = booleanPreferencesKey("output_raw_enabled")
        @JvmField val outputVideoGridEnabled = booleanPreferencesKey("output_video_grid_enabled")
        @JvmField val outputLivePhotoEnabled = booleanPreferencesKey("output_live_photo_enabled")
        @JvmField val shutterSoundEnabled = booleanPreferencesKey("shutter_sound_enabled")
        @JvmField val uvcPipelineModern = booleanPreferencesKey("uvc_pipeline_modern")

        @JvmField val livePhotoPreset = stringPreferencesKey("live_photo_preset")
        @JvmField val livePhotoFpsPreset = stringPreferencesKey("live_photo_fps_preset")
        @JvmField val liveCaptureQuality = stringPreferencesKey("live_capture_quality")
        @JvmField val livePhotoBitrate = stringPreferencesKey("live_photo_bitrate")
        @JvmField val livePhotoCompatibilityMode = booleanPreferencesKey("live_photo_compatibility_mode")
        @JvmField val outputJpegQualityV2 = intPreferencesKey("output_jpeg_quality_v2")
        @JvmField val photoQualityResetV2 = booleanPreferencesKey("photo_quality_reset_v2")
        @JvmField val cloudJpegQualityV2 = intPreferencesKey("cloud_jpeg_quality_v2")
        @JvmField val mediaQualityDirtyV2 = booleanPreferencesKey("media_quality_dirty_v2")
        @JvmField val mediaQualityBaseOutputV2 = intPreferencesKey("media_quality_base_output_v2")
        @JvmField val mediaQualityBaseUploadV2 = intPreferencesKey("media_quality_base_upload_v2")
        /**
         * The baseline and conflict keys are part of sessionResetKeys, so clearSessionState
         * removes them together with the revision and hash keys.
         */
        @JvmField val userSettingsBaselineJsonV2 = stringPreferencesKey("user_settings_baseline_json_v2")
        @JvmField val userSettingsLocalBaselineJsonV1 = stringPreferencesKey("user_settings_local_baseline_json_v1")
        @JvmField val userSettingsConflictV2 = booleanPreferencesKey("user_settings_conflict_v2")
        @JvmField val slideshowQualityPreset = intPreferencesKey("slideshow_quality_preset")
        @JvmField val slideshowDuration = floatPreferencesKey("slideshow_duration")
        @JvmField val slideshowLoopCount = intPreferencesKey("slideshow_loop_count")
        @JvmField val printScaleFactor = floatPreferencesKey("print_scale_factor")

        // Homescreen configuration
        @JvmField val homescreenStyle = stringPreferencesKey("homescreen_style")
        @JvmField val homescreenHeroImage = stringPreferencesKey("homescreen_hero_image")
        @JvmField val homescreenLogoImage = stringPreferencesKey("homescreen_logo_image")
        /**
         * Colours are stored in long keys, so a value above Int range fits without overflow.
         */
        @JvmField val homescreenPrimaryColor = longPreferencesKey("homescreen_primary_color")
        @JvmField val homescreenAccentColor = longPreferencesKey("homescreen_accent_color")
        @JvmField val homescreenTitle = stringPreferencesKey("homescreen_title")
        @JvmField val homescreenTagline = stringPreferencesKey("homescreen_tagline")
        @JvmField val homescreenGreeting = stringPreferencesKey("homescreen_greeting")
        @JvmField val homescreenGreetingSub = stringPreferencesKey("homescreen_greeting_sub")
        @JvmField val homescreenButtonText = stringPreferencesKey("homescreen_button_text")
        @JvmField val homescreenPasfotoText = stringPreferencesKey("homescreen_pasfoto_text")
        @JvmField val homescreenPoweredBy = stringPreferencesKey("homescreen_powered_by")

        @JvmField val appFont = stringPreferencesKey("app_font")
        @JvmField val appThemeMode = stringPreferencesKey("app_theme_mode")
        @JvmField val appThemeColor = stringPreferencesKey("app_theme_color")
        @JvmField val appDarkMode = stringPreferencesKey("app_dark_mode")

        @JvmField val printerBrand = stringPreferencesKey("printer_brand")
        @JvmField val printerModel = stringPreferencesKey("printer_model")
        @JvmField val printerMethod = stringPreferencesKey("printer_method")
        @JvmField val printerConnection = stringPreferencesKey("printer_connection")
        @JvmField val assistantHost = stringPreferencesKey("assistant_host")
        @JvmField val assistantPort = intPreferencesKey("assistant_port")
        @JvmField val assistantId = stringPreferencesKey("assistant_id")
        @JvmField val assistantName = stringPreferencesKey("assistant_name")
        @JvmField val assistantConfigRev = longPreferencesKey("assistant_config_rev")
        @JvmField val printerPaperSize = stringPreferencesKey("printer_paper_size")
        @JvmField val printerMargin = floatPreferencesKey("printer_margin")
        @JvmField val printerMarginAutoDirect = floatPreferencesKey("printer_margin_auto_direct")
        @JvmField val printerMarginSystem = stringPreferencesKey("printer_margin_system")
        @JvmField val printerMarginAssistant = stringPreferencesKey("printer_margin_assistant")
        @JvmField val printerCopies = intPreferencesKey("printer_copies")
        @JvmField val printerMediaType = stringPreferencesKey("printer_media_type")
        @JvmField val printerPrintQuality = stringPreferencesKey("printer_print_quality")
        @JvmField val printerPaperSource = stringPreferencesKey("printer_paper_source")
        @JvmField val printerColorMode = stringPreferencesKey("printer_color_mode")
        @JvmField val printerBorderless = booleanPreferencesKey("printer_borderless")
        @JvmField val printerAutoPrint = booleanPreferencesKey("printer_auto_print")
        @JvmField val printerEpsonBrightness = intPreferencesKey("printer_epson_brightness")

        // Per-printer preferences, stored as JSON
        @JvmField val printerPrefsByDeviceJson = stringPreferencesKey("printer_prefs_by_device_json")

        @JvmField val ourboothTreeUri = stringPreferencesKey("ourbooth_tree_uri")
        @JvmField val storageV2OrphanCleanupDone = booleanPreferencesKey("storage_v2_orphan_cleanup_done")
        @JvmField val studioGalleryBackfillDone = booleanPreferencesKey("studio_gallery_backfill_done")

        @JvmField val printerLastTest = stringPreferencesKey("printer_last_test")
        /**
         * Stored as a long, separate from the string in printerLastTest, so one can be written
         * without the other.
         */
        @JvmField val printerLastTestTime = longPreferencesKey("printer_last_test_time")

        @JvmField val printerMode = stringPreferencesKey("printer_mode")

        @JvmField val autoPrintedSessionUuid = stringPreferencesKey("auto_printed_session_uuid")
        @JvmField val includedPrintSessionUuid = stringPreferencesKey("included_print_session_uuid")
        @JvmField val sessionTimerSnapshot = stringPreferencesKey("session_timer_snapshot")
        /**
         * saveAssistant removes these two ids, while clearActivePrinterPrefs removes the six keys
         * that follow and leaves these two in place.
         */
        @JvmField val activePrinterPluginId = stringPreferencesKey("active_printer_plugin_id")
        @JvmField val activePrinterDeviceId = stringPreferencesKey("active_printer_device_id")
        @JvmField val activePrinterName = stringPreferencesKey("active_printer_name")
        @JvmField val activePrinterConnectionType = stringPreferencesKey("active_printer_connection_type")
        @JvmField val activePrinterConnectionDetail = stringPreferencesKey("active_printer_connection_detail")
        @JvmField val activePrinterSerialNumber = stringPreferencesKey("active_printer_serial_number")
        @JvmField val activePrinterExtraInfo = stringPreferencesKey("active_printer_extra_info")
        @JvmField val activePrinterLastSeenAt = longPreferencesKey("active_printer_last_seen_at")

        @JvmField val compatibilityCaptureMode = booleanPreferencesKey("compatibility_capture_mode")
        @JvmField val storageCompatMode = booleanPreferencesKey("storage_compat_mode")
        @JvmField val cameraSource = stringPreferencesKey("camera_source")

        // Built-in camera settings
        @JvmField val cameraBuiltinLensId = stringPreferencesKey("camera_builtin_lens_id")
        @JvmField val cameraBuiltinZoomRatio = stringPreferencesKey("camera_builtin_zoom_ratio")
        @JvmField val cameraBuiltinWbMode = stringPreferencesKey("camera_builtin_wb_mode")
        @JvmField val cameraBuiltinIso = stringPreferencesKey("camera_builtin_iso")
        @JvmField val cameraBuiltinExtensionMode = stringPreferencesKey("camera_builtin_extension_mode")
        @JvmField val screenFlashEnabled = booleanPreferencesKey("screen_flash_enabled")
        @JvmField val mirrorCaptureEnabled = booleanPreferencesKey("mirror_capture_enabled")

        @JvmField val cameraBrightness = intPreferencesKey("camera_brightness")
        @JvmField val cameraContrast = intPreferencesKey("camera_contrast")
        @JvmField val cameraSharpness = intPreferencesKey("camera_sharpness")
        @JvmField val cameraSaturation = intPreferencesKey("camera_saturation")
        @JvmField val cameraGain = intPreferencesKey("camera_gain")
        @JvmField val cameraAwbEnabled = booleanPreferencesKey("camera_awb_enabled")
        @JvmField val cameraWbTemperature = intPreferencesKey("camera_wb_temperature")

        // DSLR settings
        @JvmField val dslrIso = stringPreferencesKey("dslr_iso")
        @JvmField val dslrAperture = stringPreferencesKey("dslr_aperture")
        @JvmField val dslrShutter = stringPreferencesKey("dslr_shutter")
        @JvmField val dslrWhitebalance = stringPreferencesKey("dslr_whitebalance")

        @JvmField val dslrConfigOverrides = stringPreferencesKey("dslr_config_overrides")
        @JvmField val dslrDropLiveviewForFlash = booleanPreferencesKey("dslr_drop_liveview_for_flash")

        // Onboarding
        @JvmField val onboardingCompleted = booleanPreferencesKey("onboarding_completed")

        @JvmField val permissionPrimerShownV1 = booleanPreferencesKey("permission_primer_shown_v1")

        @JvmField val starterTemplateCreated = booleanPreferencesKey("starter_template_created")

        @JvmField val expressiveFramesInstalledV2 = booleanPreferencesKey("expressive_frames_installed_v2")

        @JvmField val starterDedupV1Done = booleanPreferencesKey("starter_dedup_v1_done")

        @JvmField val setupGuideDismissed = booleanPreferencesKey("setup_guide_dismissed")
        @JvmField val hasCompletedFirstCapture = booleanPreferencesKey("has_completed_first_capture")


        @JvmField val firstCaptureGuideSeen = booleanPreferencesKey("first_capture_guide_seen")
        /**
         * Holds a set of strings, so duplicate entries collapse and no order is kept.
         */
        @JvmField val firstCaptureGuideVisited = stringSetPreferencesKey("first_capture_guide_visited")

        @JvmField val eventTipsSeen = booleanPreferencesKey("event_tips_seen")
        /**
         * applyAccountLanguage compares this value with the caller's account id both before and
         * after its edit; clearSessionState does not remove it.
         */
        @JvmField val lastAccountUserId = stringPreferencesKey("last_account_user_id")
        @JvmField val kioskBiometricEnabled = booleanPreferencesKey("kiosk_biometric_enabled")

        @JvmField val studioPasphotoTotalPhotos = intPreferencesKey("studio_pasphoto_total_photos")
        @JvmField val studioPasphotoRegenLimit = intPreferencesKey("studio_pasphoto_regen_limit")
        @JvmField val studioPasphotoTimerSec = intPreferencesKey("studio_pasphoto_timer_sec")
        @JvmField val studioPasphotoHomeEnabled = booleanPreferencesKey("studio_pasphoto_home_enabled")
        @JvmField val studioPasphotoBgPath = stringPreferencesKey("studio_pasphoto_bg_path")
        @JvmField val studioPasphotoBgType = stringPreferencesKey("studio_pasphoto_bg_type")

        @JvmField val studioInstantTimerSec = intPreferencesKey("studio_instant_timer_sec")
        @JvmField val studioInstantGroupName = stringPreferencesKey("studio_instant_group_name")
        @JvmField val studioInstantDefaultFilterId = intPreferencesKey("studio_instant_default_filter_id")
        @JvmField val filterBeautyLooksEnabled = booleanPreferencesKey("filter_beauty_looks_enabled")
        @JvmField val studioInstantLastFrameId = intPreferencesKey("studio_instant_last_frame_id")
        @JvmField val studioInstantSaveRaw = booleanPreferencesKey("studio_instant_save_raw")
        @JvmField val studioInstantHomeEnabled = booleanPreferencesKey("studio_instant_home_enabled")
        @JvmField val studioPhotocardHomeEnabled = booleanPreferencesKey("studio_photocard_home_enabled")
        @JvmField val studioPhotocardTimerSec = intPreferencesKey("studio_photocard_timer_sec")
        @JvmField val studioPhotocardDefaultTheme = stringPreferencesKey("studio_photocard_default_theme")
        @JvmField val studioPhotocardRegenLimit = intPreferencesKey("studio_photocard_regen_limit")
        @JvmField val studioPhotocardSaveRaw = booleanPreferencesKey("studio_photocard_save_raw")
        @JvmField val studioPhotocardCaptureMode = stringPreferencesKey("studio_photocard_capture_mode")
        @JvmField val studioPhotocardBrandName = stringPreferencesKey("studio_photocard_brand_name")
        @JvmField val studioInstantBgPath = stringPreferencesKey("studio_instant_bg_path")
        @JvmField val studioInstantBgType = stringPreferencesKey("studio_instant_bg_type")

        @JvmField val mingleMirrorPreview = booleanPreferencesKey("mingle_mirror_preview")
        @JvmField val mingleMirrorOutput = booleanPreferencesKey("mingle_mirror_output")

        @JvmField val frameCategoryOrder = stringPreferencesKey("frame_category_order")

        @JvmField val framePanelStep = intPreferencesKey("frame_panel_step")

        @JvmField val photographerFrameCategoryOrder = stringPreferencesKey("photographer_frame_category_order")

        /**
         * refreshSessionState always removes pendingOrderId and pendingOrderTimestamp together.
         */
        @JvmField val pendingOrderId = stringPreferencesKey("pending_order_id")
        @JvmField val pendingOrderTimestamp = longPreferencesKey("pending_order_timestamp")
        /**
         * A counter that markChanged increments; it is in sessionResetKeys, so after
         * clearSessionState the next markChanged writes 1.
         */
        @JvmField val userSettingsLocalRev = longPreferencesKey("user_settings_local_rev")
        @JvmField val userSettingsSyncedHash = intPreferencesKey("user_settings_synced_hash")
        @JvmField val orgLogoUrl = stringPreferencesKey("org_logo_url")
        @JvmField val orgLogoCachedUrl = stringPreferencesKey("org_logo_cached_url")
        @JvmField val overviewShortcutsV1 = stringPreferencesKey("overview_shortcuts_v1")

        /**
         * Entries are trimmed and blank ones dropped before encoding, so [" a ", "", "b"] becomes
         * the JSON text ["a","b"]; an empty or all-blank list encodes as [].
         */
        @JvmStatic
        fun encodeStringList(values: List<String>): String {
            val normalized = values
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            return Json.encodeToString(ListSerializer(String.serializer()), normalized)
        }

        // Accepts either a JSON array or a comma-separated list
        @JvmStatic
        fun parseStringList(raw: String?): List<String> {
            // Null and whitespace-only input both end up empty here and return an empty list.
            val trimmed = raw?.trim().orEmpty()
            if (trimmed.isEmpty()) return emptyList()

            // JSON is tried first only when the text starts with a bracket; for example the JSON
            // array " x " and " " parses to [x]. If decoding fails, parsedJson is null and the
            // text falls through to comma splitting, so "[broken" returns ["[broken"].
            if (trimmed.startsWith("[")) {
                val parsedJson = runCatching {
                    Json.decodeFromString(ListSerializer(String.serializer()), trimmed)
                }.getOrNull()
                if (parsedJson != null) {
                    return parsedJson
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                }
            }

            // Comma form: "a, b,,c" gives [a, b, c]. An item that itself contains a comma survives
            // only in JSON form, which is what encodeStringList writes.
            return trimmed
                .split(',')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
        }

        /**
         * Each entry becomes a string member of one JSON object; putting a key that is already
         * present overwrites its value, though a Map never repeats a key.
         */
        @JvmStatic
        fun encodeStringMap(values: Map<String, String>): String {
            val root = JSONObject()
            values.forEach { (key, value) ->
                root.put(key, value)
            }
            return root.toString()
        }

        @JvmStatic
        fun parseStringMap(raw: String): Map<String, String> {
            if (raw.isBlank()) return emptyMap()
            return runCatching {
                val root = JSONObject(raw)
                buildMap {
                    val keys = root.keys()
                    while (keys.hasNext()) {
                        // keys() yields raw Iterator elements, so each key is cast to String
                        // before use.
                        val key = keys.next() as String
                        put(key, root.optString(key, ""))
                    }
                }
            }.getOrElse { emptyMap() }
        }

        /**
         * Clears the descriptive fields of the active printer but keeps activePrinterPluginId and
         * activePrinterDeviceId, and does not bump userSettingsLocalRev. It must be called on the
         * MutablePreferences of an edit block.
         */
        fun MutablePreferences.clearActivePrinterPrefs() {
            remove(activePrinterName)
            remove(activePrinterConnectionType)
            remove(activePrinterConnectionDetail)
            remove(activePrinterSerialNumber)
            remove(activePrinterExtraInfo)
            remove(activePrinterLastSeenAt)
        }

        /** Marks the settings as changed locally, so the next sync pushes them. */
        @JvmStatic
        fun markChanged(prefs: MutablePreferences) {
            // A missing revision counts as 0, so the first call stores 1, and a stored 4 becomes
            // 5. Called inside an edit, the read and the increment happen in the same transaction,
            // so concurrent edits cannot lose a bump.
            prefs[userSettingsLocalRev] = (prefs[userSettingsLocalRev] ?: 0L) + 1L
        }

        /** Event, home-screen, output, quality, slideshow, ID-photo, pending-order and sync keys. */
        val sessionResetKeys: List<Preferences.Key<*>> = listOf(
            activeEvent, customFramePath, timerDuration, captureMode, autoDelay, retakeQuota,
            shareQrEnabled, shareEmailEnabled, homescreenStyle, homescreenHeroImage, homescreenLogoImage,
            homescreenPrimaryColor, homescreenAccentColor, homescreenTitle, homescreenTagline,
            homescreenGreeting, homescreenGreetingSub, homescreenButtonText, homescreenPasfotoText,
            homescreenPoweredBy, outputRawEnabled, outputVideoGridEnabled, outputLivePhotoEnabled,
            livePhotoPreset, livePhotoFpsPreset, liveCaptureQuality, livePhotoBitrate, outputJpegQualityV2,
            photoQualityResetV2, cloudJpegQualityV2, mediaQualityDirtyV2, mediaQualityBaseOutputV2,
            mediaQualityBaseUploadV2, userSettingsBaselineJsonV2, userSettingsLocalBaselineJsonV1,
            userSettingsConflictV2, slideshowQualityPreset, slideshowDuration, slideshowLoopCount,
            idPhotoEnabled, idPhotoWidthCm, idPhotoHeightCm, idPhotoCameraSource, pendingOrderId,
            pendingOrderTimestamp, userSettingsLocalRev, userSettingsSyncedHash, orgLogoUrl, orgLogoCachedUrl,
        )

        /**
         * A fixed list of section names; its order is the order in which callers iterate it.
         */
        val settingsSections: List<String> = listOf(
            "APPEARANCE",
            "CAMERA",
            "PRINTER",
        )
    }

    /**
     * A value that is empty or whitespace only causes no edit at all, so nothing is written or
     * emitted; otherwise update receives the value untrimmed, for example " x ", inside one atomic
     * edit.
     */
    suspend fun updateIfNotBlank(value: String, update: MutablePreferences.(String) -> Unit) {
        if (value.isNotBlank()) {
            context.dataStore.edit { it.update(value) }
        }
    }

    /** The value stored under the setting named [key], null while nothing is stored there. */
    fun observeSetting(key: String): Flow<Any?> =
        context.dataStore.data.map { prefs -> prefs.asMap().entries.firstOrNull { it.key.name == key }?.value }

    /**
     * The cast gives SettingsWriteCoroutine the suspend function type that edit expects; the value
     * and the integer are passed to it and its writes commit atomically.
     */
    suspend fun setActiveEvent(value: String) {
        context.dataStore.edit(SettingsWriteCoroutine(value, 20, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Two separate writes: the raw language goes to the DataStore first, then the normalised one
     * to SharedPreferences. The DataStore keeps "in" unchanged while the mirror gets "id". If the
     * edit throws, the mirror is not updated.
     */
    suspend fun setAppLanguage(language: String) {
        context.dataStore.edit(SettingsWriteCoroutine(language, 8, null) as suspend (MutablePreferences) -> Unit)
        // "in" is the legacy code for Indonesian
        val normalizedLocale = if (language == "in") "id" else language
        context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)
            .edit()
            .putString("selected_language", normalizedLocale)
            .apply()
    }

    /**
     * Same pattern as setActiveEvent, with a different integer given to SettingsWriteCoroutine; no
     * blank check is made, unlike updateIfNotBlank.
     */
    suspend fun setSettingString(value: String) {
        context.dataStore.edit(SettingsWriteCoroutine(value, 23, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Same as setSettingString but with a different integer passed to SettingsWriteCoroutine.
     */
    suspend fun setSettingStringAlt(value: String) {
        context.dataStore.edit(SettingsWriteCoroutine(value, 24, null) as suspend (MutablePreferences) -> Unit)
    }
}
