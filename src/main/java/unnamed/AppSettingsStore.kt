package unnamed

import android.content.Context

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.norvilor.photobooth.domain.printer.PrinterPreferencesMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class AppSettingsStore(private val context: Context) {
    /**
     * Every flow below is built from this same data source, so one edit can make many of them
     * emit.
     */
    val settings: Flow<Preferences> = context.dataStore.data

    // Flows derived from the stored preferences
    val valueFlow1 = StoredValueFlow(context.dataStore.data, 1)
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
    val valueFlow0 = StoredValueFlow(context.dataStore.data, 0)
    val valueFlow2 = StoredValueFlow(context.dataStore.data, 2)
    val valueFlow3 = StoredValueFlow(context.dataStore.data, 3)
    val valueFlow4 = StoredValueFlow(context.dataStore.data, 4)
    val valueFlow5 = StoredValueFlow(context.dataStore.data, 5)
    val valueFlow6 = StoredValueFlow(context.dataStore.data, 6)
    val valueFlow7 = StoredValueFlow(context.dataStore.data, 7)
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
    val settingFlow0 = r6d.b(StoredSettingFlow(context.dataStore.data, 0))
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
    val settingFlow28 = r6d.b(StoredSettingFlow(context.dataStore.data, 28))
    val settingFlow29 = r6d.b(StoredSettingFlow(context.dataStore.data, 29))
    val optionFlow0 = r6d.b(StoredOptionFlow(context.dataStore.data, 0))
    val optionFlow1 = r6d.b(StoredOptionFlow(context.dataStore.data, 1))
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
    val decodedFlow1 = DecodedSettingFlow(context.dataStore.data, this, 1)
    val fieldFlow14 = StoredFieldFlow(context.dataStore.data, 14)
    val fieldFlow15 = StoredFieldFlow(context.dataStore.data, 15)
    val fieldFlow16 = StoredFieldFlow(context.dataStore.data, 16)
    val fieldFlow17 = StoredFieldFlow(context.dataStore.data, 17)
    val fieldFlow19 = StoredFieldFlow(context.dataStore.data, 19)
    val fieldFlow20 = StoredFieldFlow(context.dataStore.data, 20)
    val fieldFlow21 = StoredFieldFlow(context.dataStore.data, 21)
    val alwaysTrueFlow = SimpleFlow(true, 4)
    val defaultValueFlow = SimpleFlow(DefaultSettingValue, 4)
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
    val decodedFlow2 = DecodedSettingFlow(context.dataStore.data, this, 2)
    val decodedFlow3 = DecodedSettingFlow(context.dataStore.data, this, 3)
    val propertyFlow11 = StoredPropertyFlow(context.dataStore.data, 11)
    val propertyFlow12 = StoredPropertyFlow(context.dataStore.data, 12)
    val propertyFlow13 = StoredPropertyFlow(context.dataStore.data, 13)
    val propertyFlow14 = StoredPropertyFlow(context.dataStore.data, 14)

    /**
     * Unknown fields in stored printer JSON are skipped instead of failing the whole decode.
     */
    val printerPrefsJson = Json { ignoreUnknownKeys = true }

    val decodedFlow4 = DecodedSettingFlow(context.dataStore.data, this, 4)
    val propertyFlow16 = StoredPropertyFlow(context.dataStore.data, 16)

    suspend fun runSettingsSync(intervalMs: Int) {
        context.dataStore.edit(SettingsSyncLambda(intervalMs, null, 19, false))
    }

    /**
     * This reads one snapshot and returns. Later edits are not seen; collect settings to follow
     * changes.
     */
    suspend fun loadSettingsFromStore(): Preferences = settings.first()

    /**
     * A missing stored UUID never equals the non-null argument, so with nothing stored this
     * returns false for every session.
     */
    suspend fun isAutoPrintedSession(sessionUuid: String): Boolean =
        context.dataStore.data.first()[autoPrintedSessionUuid] == sessionUuid

    /**
     * Same rule as isAutoPrintedSession: with no stored UUID, the result is false.
     */
    suspend fun isIncludedPrintSession(sessionUuid: String): Boolean =
        context.dataStore.data.first()[includedPrintSessionUuid] == sessionUuid

    suspend fun saveCaptureRecord(action: String, sessionId: Int, deviceType: String, payload: String, timestamp: Long) {
        context.dataStore.edit(CaptureRecordLambda(action, sessionId, deviceType, payload, timestamp, this, null))
    }

    suspend fun savePrinterRecord(sessionId: Int, jobId: Long, status: String, payload: String?, categoryOrder: String) {
        context.dataStore.edit(PrinterRecordLambda(payload, sessionId, jobId, status, categoryOrder, null))
    }

    suspend fun applyAccountLanguage(basePrefs: Preferences, overlayPrefs: Preferences, accountUserId: String) {
        // The edit must finish before the read below, because the language check relies on the
        // values that edit may have just written.
        context.dataStore.edit(CoroutineTasks(accountUserId, basePrefs, overlayPrefs, null, 18))

        // Mirror the stored language into the locale preferences when it belongs to this account
        val current = context.dataStore.data.first()
        // The locale file is touched only when the stored last account matches this user. A
        // different or missing account leaves the device language as it was.
        if (current[lastAccountUserId] == accountUserId) {
            val locale = current[appLanguage]
            // With no stored app language, the existing "selected_language" value is kept rather
            // than cleared.
            if (locale != null) {
                // "in" is the legacy code for Indonesian
                val normalizedLocale = if (locale == "in") "id" else locale
                // apply() updates the in-memory value at once and writes to disk in the
                // background. Readers of "locale_preferences" in this process see the new language
                // right away.
                context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)
                    .edit()
                    .putString("selected_language", normalizedLocale)
                    .apply()
            }
        }
    }

    suspend fun refreshSessionState() {
        context.dataStore.edit(CoroutineStep(2, 14, null))
    }

    suspend fun clearSessionState() {
        context.dataStore.edit(CoroutineStep(2, 17, null))
    }

    /**
     * This never throws on bad input. Null, blank or malformed JSON all give an empty
     * PrinterPreferencesMap, so a corrupt entry acts like no saved printer preferences.
     */
    fun parsePrinterPreferences(raw: String?): PrinterPreferencesMap {
        if (raw.isNullOrBlank()) return PrinterPreferencesMap()
        // Any decode failure falls back to the empty map, including a JSON type mismatch.
        return runCatching {
            printerPrefsJson.decodeFromString(PrinterPreferencesMap.serializer(), raw)
        }.getOrDefault(PrinterPreferencesMap())
    }

    /**
     * A missing key counts as not done, so a fresh install reports false.
     */
    suspend fun isOrphanCleanupDone(): Boolean {
        val prefs = context.dataStore.data.first()
        return prefs[storageV2OrphanCleanupDone] ?: false
    }

    /**
     * A missing key counts as not done.
     */
    suspend fun isStudioGalleryBackfillDone(): Boolean {
        val prefs = context.dataStore.data.first()
        return prefs[studioGalleryBackfillDone] ?: false
    }

    /**
     * This returns null when no snapshot is stored. Otherwise it returns the raw stored string,
     * undecoded.
     */
    suspend fun getSessionTimerSnapshot(): Any? {
        val prefs = context.dataStore.data.first()
        return prefs[sessionTimerSnapshot]
    }

    suspend fun setFlag(value: Boolean) {
        context.dataStore.edit(LiveViewConfigTask(value, null, 4))
    }

    suspend fun setFlagSecond(value: Boolean) {
        context.dataStore.edit(LiveViewConfigTask(value, null, 8))
    }

    suspend fun finishSession() {
        context.dataStore.edit(CoroutineStep(2, 20, null))
    }

    suspend fun clearOrphanCleanup() {
        context.dataStore.edit(DelayConfig(2, 1, null))
    }

    companion object {
        /**
         * These name strings are the keys on disk. Renaming one or changing its type leaves values
         * saved under the old key unreachable, and readers fall back to their defaults.
         */
        val customFramePath = stringPreferencesKey("custom_frame_path")
        val timerDuration = intPreferencesKey("timer_duration")
        val captureMode = intPreferencesKey("capture_mode")
        val autoDelay = intPreferencesKey("auto_delay")
        val retakeQuota = intPreferencesKey("retake_quota")

        val cameraResolution = intPreferencesKey("camera_resolution")
        val cameraResolutionExact = stringPreferencesKey("camera_resolution_exact")
        val cameraResolutionMode = stringPreferencesKey("camera_resolution_mode")
        val cameraResBuiltin = stringPreferencesKey("camera_res_builtin")
        val cameraResUsb = stringPreferencesKey("camera_res_usb")
        val cameraResDslr = stringPreferencesKey("camera_res_dslr")

        val targetAspectRatio = stringPreferencesKey("target_aspect_ratio")
        val captureMethodV2 = stringPreferencesKey("capture_method_v2")
        val builtinCameraRotation = intPreferencesKey("builtin_camera_rotation")
        val builtinCameraExposure = intPreferencesKey("builtin_camera_exposure")
        val usbCameraRotation = intPreferencesKey("usb_camera_rotation")
        val dslrCameraRotation = intPreferencesKey("dslr_camera_rotation")

        val activeEvent = stringPreferencesKey("active_event")
        val shareQrEnabled = stringPreferencesKey("share_qr_enabled")
        val shareEmailEnabled = stringPreferencesKey("share_email_enabled")
        val appLanguage = stringPreferencesKey("app_language")
        val dismissedUpdateVersion = stringPreferencesKey("dismissed_update_version")

        // ID Photo Settings
        val idPhotoEnabled = booleanPreferencesKey("id_photo_enabled")
        val idPhotoWidthCm = stringPreferencesKey("id_photo_width_cm")
        val idPhotoHeightCm = stringPreferencesKey("id_photo_height_cm")
        val idPhotoCameraSource = stringPreferencesKey("id_photo_camera_source")

        val outputRawEnabled = booleanPreferencesKey("output_raw_enabled")
        val outputVideoGridEnabled = booleanPreferencesKey("output_video_grid_enabled")
        val outputLivePhotoEnabled = booleanPreferencesKey("output_live_photo_enabled")
        val shutterSoundEnabled = booleanPreferencesKey("shutter_sound_enabled")
        val uvcPipelineModern = booleanPreferencesKey("uvc_pipeline_modern")

        val livePhotoPreset = intPreferencesKey("live_photo_preset")
        val livePhotoFpsPreset = intPreferencesKey("live_photo_fps_preset")
        val liveCaptureQuality = intPreferencesKey("live_capture_quality")
        val livePhotoBitrate = intPreferencesKey("live_photo_bitrate")
        val livePhotoCompatibilityMode = booleanPreferencesKey("live_photo_compatibility_mode")
        val outputJpegQualityV2 = intPreferencesKey("output_jpeg_quality_v2")
        val photoQualityResetV2 = booleanPreferencesKey("photo_quality_reset_v2")
        val cloudJpegQualityV2 = intPreferencesKey("cloud_jpeg_quality_v2")
        val mediaQualityDirtyV2 = booleanPreferencesKey("media_quality_dirty_v2")
        val mediaQualityBaseOutputV2 = intPreferencesKey("media_quality_base_output_v2")
        val mediaQualityBaseUploadV2 = intPreferencesKey("media_quality_base_upload_v2")
        val userSettingsBaselineJsonV2 = stringPreferencesKey("user_settings_baseline_json_v2")
        val userSettingsLocalBaselineJsonV1 = stringPreferencesKey("user_settings_local_baseline_json_v1")
        val userSettingsConflictV2 = stringPreferencesKey("user_settings_conflict_v2")
        val slideshowQualityPreset = intPreferencesKey("slideshow_quality_preset")
        val slideshowDuration = intPreferencesKey("slideshow_duration")
        val slideshowLoopCount = intPreferencesKey("slideshow_loop_count")
        val printScaleFactor = intPreferencesKey("print_scale_factor")

        // Homescreen configuration
        val homescreenStyle = intPreferencesKey("homescreen_style")
        val homescreenHeroImage = stringPreferencesKey("homescreen_hero_image")
        val homescreenLogoImage = stringPreferencesKey("homescreen_logo_image")
        val homescreenPrimaryColor = stringPreferencesKey("homescreen_primary_color")
        val homescreenAccentColor = stringPreferencesKey("homescreen_accent_color")
        val homescreenTitle = stringPreferencesKey("homescreen_title")
        val homescreenTagline = stringPreferencesKey("homescreen_tagline")
        val homescreenGreeting = stringPreferencesKey("homescreen_greeting")
        val homescreenGreetingSub = stringPreferencesKey("homescreen_greeting_sub")
        val homescreenButtonText = stringPreferencesKey("homescreen_button_text")
        val homescreenPasfotoText = stringPreferencesKey("homescreen_pasfoto_text")
        val homescreenPoweredBy = booleanPreferencesKey("homescreen_powered_by")

        val appFont = stringPreferencesKey("app_font")
        val appThemeMode = intPreferencesKey("app_theme_mode")
        val appThemeColor = stringPreferencesKey("app_theme_color")
        val appDarkMode = intPreferencesKey("app_dark_mode")

        val printerBrand = stringPreferencesKey("printer_brand")
        val printerModel = stringPreferencesKey("printer_model")
        val printerMethod = stringPreferencesKey("printer_method")
        val printerConnection = stringPreferencesKey("printer_connection")
        val assistantHost = stringPreferencesKey("assistant_host")
        val assistantPort = stringPreferencesKey("assistant_port")
        val assistantId = stringPreferencesKey("assistant_id")
        val assistantName = stringPreferencesKey("assistant_name")
        val assistantConfigRev = intPreferencesKey("assistant_config_rev")
        val printerPaperSize = stringPreferencesKey("printer_paper_size")
        val printerMargin = stringPreferencesKey("printer_margin")
        val printerMarginAutoDirect = booleanPreferencesKey("printer_margin_auto_direct")
        val printerMarginSystem = stringPreferencesKey("printer_margin_system")
        val printerMarginAssistant = stringPreferencesKey("printer_margin_assistant")
        val printerCopies = intPreferencesKey("printer_copies")
        val printerMediaType = stringPreferencesKey("printer_media_type")
        val printerPrintQuality = stringPreferencesKey("printer_print_quality")
        val printerPaperSource = stringPreferencesKey("printer_paper_source")
        val printerColorMode = stringPreferencesKey("printer_color_mode")
        val printerBorderless = booleanPreferencesKey("printer_borderless")
        val printerAutoPrint = booleanPreferencesKey("printer_auto_print")
        val printerEpsonBrightness = intPreferencesKey("printer_epson_brightness")

        // Per-printer preferences, stored as JSON
        val printerPrefsByDeviceJson = stringPreferencesKey("printer_prefs_by_device_json")

        val ourboothTreeUri = stringPreferencesKey("ourbooth_tree_uri")
        val storageV2OrphanCleanupDone = booleanPreferencesKey("storage_v2_orphan_cleanup_done")
        val studioGalleryBackfillDone = booleanPreferencesKey("studio_gallery_backfill_done")

        val printerLastTest = stringPreferencesKey("printer_last_test")
        val printerLastTestTime = longPreferencesKey("printer_last_test_time")

        val printerMode = stringPreferencesKey("printer_mode")

        /**
         * Compared by exact string equality in isAutoPrintedSession, so case or whitespace
         * differences count as a different session.
         */
        val autoPrintedSessionUuid = stringPreferencesKey("auto_printed_session_uuid")
        val includedPrintSessionUuid = stringPreferencesKey("included_print_session_uuid")
        val sessionTimerSnapshot = stringPreferencesKey("session_timer_snapshot")
        val activePrinterPluginId = stringPreferencesKey("active_printer_plugin_id")
        val activePrinterDeviceId = stringPreferencesKey("active_printer_device_id")
        val activePrinterName = stringPreferencesKey("active_printer_name")
        val activePrinterConnectionType = stringPreferencesKey("active_printer_connection_type")
        val activePrinterConnectionDetail = stringPreferencesKey("active_printer_connection_detail")
        val activePrinterSerialNumber = stringPreferencesKey("active_printer_serial_number")
        val activePrinterExtraInfo = stringPreferencesKey("active_printer_extra_info")
        val activePrinterLastSeenAt = longPreferencesKey("active_printer_last_seen_at")

        val compatibilityCaptureMode = booleanPreferencesKey("compatibility_capture_mode")
        val storageCompatMode = booleanPreferencesKey("storage_compat_mode")
        val cameraSource = stringPreferencesKey("camera_source")

        // Built-in camera settings
        val cameraBuiltinLensId = stringPreferencesKey("camera_builtin_lens_id")
        val cameraBuiltinZoomRatio = stringPreferencesKey("camera_builtin_zoom_ratio")
        val cameraBuiltinWbMode = stringPreferencesKey("camera_builtin_wb_mode")
        val cameraBuiltinIso = stringPreferencesKey("camera_builtin_iso")
        val cameraBuiltinExtensionMode = stringPreferencesKey("camera_builtin_extension_mode")
        val screenFlashEnabled = booleanPreferencesKey("screen_flash_enabled")
        val mirrorCaptureEnabled = booleanPreferencesKey("mirror_capture_enabled")

        val cameraBrightness = intPreferencesKey("camera_brightness")
        val cameraContrast = intPreferencesKey("camera_contrast")
        val cameraSharpness = intPreferencesKey("camera_sharpness")
        val cameraSaturation = intPreferencesKey("camera_saturation")
        val cameraGain = intPreferencesKey("camera_gain")
        val cameraAwbEnabled = booleanPreferencesKey("camera_awb_enabled")
        val cameraWbTemperature = intPreferencesKey("camera_wb_temperature")

        // DSLR settings
        val dslrIso = stringPreferencesKey("dslr_iso")
        val dslrAperture = stringPreferencesKey("dslr_aperture")
        val dslrShutter = stringPreferencesKey("dslr_shutter")
        val dslrWhitebalance = stringPreferencesKey("dslr_whitebalance")

        val dslrConfigOverrides = stringPreferencesKey("dslr_config_overrides")
        val dslrDropLiveviewForFlash = booleanPreferencesKey("dslr_drop_liveview_for_flash")

        // Onboarding
        val onboardingCompleted = booleanPreferencesKey("onboarding_completed")

        val permissionPrimerShownV1 = intPreferencesKey("permission_primer_shown_v1")

        val starterTemplateCreated = booleanPreferencesKey("starter_template_created")

        val expressiveFramesInstalledV2 = booleanPreferencesKey("expressive_frames_installed_v2")

        val starterDedupV1Done = booleanPreferencesKey("starter_dedup_v1_done")

        val setupGuideDismissed = booleanPreferencesKey("setup_guide_dismissed")
        val hasCompletedFirstCapture = booleanPreferencesKey("has_completed_first_capture")


        val firstCaptureGuideSeen = booleanPreferencesKey("first_capture_guide_seen")
        val firstCaptureGuideVisited = booleanPreferencesKey("first_capture_guide_visited")

        val eventTipsSeen = stringSetPreferencesKey("event_tips_seen")
        /**
         * applyAccountLanguage compares this with the account ID to decide whether to copy
         * app_language into the locale file.
         */
        val lastAccountUserId = stringPreferencesKey("last_account_user_id")
        val kioskBiometricEnabled = booleanPreferencesKey("kiosk_biometric_enabled")

        val studioPasphotoTotalPhotos = intPreferencesKey("studio_pasphoto_total_photos")
        val studioPasphotoRegenLimit = intPreferencesKey("studio_pasphoto_regen_limit")
        val studioPasphotoTimerSec = intPreferencesKey("studio_pasphoto_timer_sec")
        val studioPasphotoHomeEnabled = booleanPreferencesKey("studio_pasphoto_home_enabled")
        val studioPasphotoBgPath = stringPreferencesKey("studio_pasphoto_bg_path")
        val studioPasphotoBgType = stringPreferencesKey("studio_pasphoto_bg_type")

        val studioInstantTimerSec = intPreferencesKey("studio_instant_timer_sec")
        val studioInstantGroupName = stringPreferencesKey("studio_instant_group_name")
        val studioInstantDefaultFilterId = stringPreferencesKey("studio_instant_default_filter_id")
        val filterBeautyLooksEnabled = booleanPreferencesKey("filter_beauty_looks_enabled")
        val studioInstantLastFrameId = stringPreferencesKey("studio_instant_last_frame_id")
        val studioInstantSaveRaw = booleanPreferencesKey("studio_instant_save_raw")
        val studioInstantHomeEnabled = booleanPreferencesKey("studio_instant_home_enabled")
        val studioPhotocardHomeEnabled = booleanPreferencesKey("studio_photocard_home_enabled")
        val studioPhotocardTimerSec = intPreferencesKey("studio_photocard_timer_sec")
        val studioPhotocardDefaultTheme = stringPreferencesKey("studio_photocard_default_theme")
        val studioPhotocardRegenLimit = intPreferencesKey("studio_photocard_regen_limit")
        val studioPhotocardSaveRaw = booleanPreferencesKey("studio_photocard_save_raw")
        val studioPhotocardCaptureMode = intPreferencesKey("studio_photocard_capture_mode")
        val studioPhotocardBrandName = stringPreferencesKey("studio_photocard_brand_name")
        val studioInstantBgPath = stringPreferencesKey("studio_instant_bg_path")
        val studioInstantBgType = stringPreferencesKey("studio_instant_bg_type")

        val mingleMirrorPreview = booleanPreferencesKey("mingle_mirror_preview")
        val mingleMirrorOutput = booleanPreferencesKey("mingle_mirror_output")

        val frameCategoryOrder = stringPreferencesKey("frame_category_order")

        val framePanelStep = intPreferencesKey("frame_panel_step")

        val photographerFrameCategoryOrder = stringPreferencesKey("photographer_frame_category_order")

        val pendingOrderId = stringPreferencesKey("pending_order_id")
        val pendingOrderTimestamp = longPreferencesKey("pending_order_timestamp")
        val userSettingsLocalRev = intPreferencesKey("user_settings_local_rev")
        val userSettingsSyncedHash = stringPreferencesKey("user_settings_synced_hash")
        val orgLogoUrl = stringPreferencesKey("org_logo_url")
        val orgLogoCachedUrl = stringPreferencesKey("org_logo_cached_url")
        val overviewShortcutsV1 = stringPreferencesKey("overview_shortcuts_v1")

        /**
         * Entries are trimmed and blank ones dropped before encoding. For example, [" a ", "",
         * "b"] is stored as ["a","b"], so decoding does not give back the original list.
         */
        fun encodeStringList(values: List<String>): String {
            val normalized = values
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            return Json.encodeToString(ListSerializer(String.serializer()), normalized)
        }

        // Accepts either a JSON array or a comma-separated list
        fun parseStringList(raw: String?): List<String> {
            val trimmed = raw?.trim().orEmpty()
            if (trimmed.isEmpty()) return emptyList()

            // Only input starting with "[" is tried as JSON. A JSON element may contain commas,
            // since it is not split again: ["a,b"] gives one entry, a,b.
            if (trimmed.startsWith("[")) {
                val parsedJson = runCatching {
                    Json.decodeFromString(ListSerializer(String.serializer()), trimmed)
                }.getOrNull()
                // If JSON parsing fails, the text falls through to the comma split unchanged. For
                // example, "[a,b" gives "[a" and "b".
                if (parsedJson != null) {
                    return parsedJson
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                }
            }

            // Comma form: " a, b,,c " gives a, b, c. Empty pieces and surrounding spaces are
            // dropped.
            return trimmed
                .split(',')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
        }

        fun encodeStringMap(values: Map<String, String>): String {
            val root = dl5()
            values.forEach { (key, value) ->
                root.q(value, key)
            }
            return root.toString()
        }

        /**
         * Blank input gives an empty map without parsing.
         */
        fun parseStringMap(raw: String): Map<String, String> {
            if (raw.isBlank()) return emptyMap()
            // Any failure while parsing or reading keys returns an empty map, never a partial one.
            // The partly built map is thrown away with the exception.
            return runCatching {
                val root = dl5(raw)
                buildMap {
                    val keys = root.i()
                    while (keys.hasNext()) {
                        // A key that is not a String throws here. The runCatching above then turns
                        // that into an empty map.
                        val key = keys.next() as String
                        put(key, root.o(key, ""))
                    }
                }
            }.getOrElse { emptyMap() }
        }

        /**
         * Only these six keys are removed. activePrinterPluginId and activePrinterDeviceId stay
         * stored after this runs.
         */
        fun MutablePreferences.clearActivePrinterPrefs() {
            remove(activePrinterName)
            remove(activePrinterConnectionType)
            remove(activePrinterConnectionDetail)
            remove(activePrinterSerialNumber)
            remove(activePrinterExtraInfo)
            remove(activePrinterLastSeenAt)
        }

        val settingsSections: List<String> = listOf(
            "APPEARANCE",
            "CAMERA",
            "PRINTER",
        )
    }

    /**
     * An empty or whitespace-only value skips the edit completely. Nothing is written, and the
     * data flow does not emit.
     */
    suspend fun updateIfNotBlank(value: String, update: MutablePreferences.(String) -> Unit) {
        if (value.isNotBlank()) {
            context.dataStore.edit(StringSettingUpdate(this, value, update, null))
        }
    }

    fun observeSetting(key: String): WrappedFlow =
        WrappedFlow(context.dataStore.data, this, key, 2)

    suspend fun setActiveEvent(value: String) {
        context.dataStore.edit(SettingsWriteCoroutine(value, 20, null))
    }

    /**
     * DataStore is written first and the locale file second. If the edit throws, the locale file
     * is not updated, so the two stores can disagree until the next successful call.
     */
    suspend fun setAppLanguage(language: String) {
        context.dataStore.edit(SettingsWriteCoroutine(language, 8, null))
        // "in" is the legacy code for Indonesian
        val normalizedLocale = if (language == "in") "id" else language
        context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)
            .edit()
            .putString("selected_language", normalizedLocale)
            .apply()
    }

    suspend fun setSettingString(value: String) {
        context.dataStore.edit(SettingsWriteCoroutine(value, 23, null))
    }

    /**
     * The holder is read only after edit returns. edit suspends until its block has run and the
     * change has been persisted.
     */
    suspend fun decodeFrame(firstValue: Int, secondValue: Int, pair: IntPair2, key: String): Any? {
        // Filled in by the edit block
        val result = vv8()
        context.dataStore.edit(BoothSuspendLambda(key, pair, firstValue, secondValue, result, null))
        return result.a
    }

    suspend fun setSettingStringAlt(value: String) {
        context.dataStore.edit(SettingsWriteCoroutine(value, 24, null))
    }

    suspend fun migrateSettings() {
        context.dataStore.edit(DelayConfig(2, 3, null))
    }
}
