/*
 * Keeps a booth's local settings store and the signed-in account's row in the user_app_settings
 * table in step. Local settings are turned into a fixed set of JSON columns with defaults filled
 * in, and that JSON feeds the settings flow, the change check in syncState and the upsert body.
 * pushSettings moves to the IO dispatcher and runs one sync under a lock. For the CLOUD side it
 * fetches the row, decodes it through CloudSettingsRow and merges its columns over the local map;
 * otherwise it upserts the local JSON keyed by user_id. Before the reads and writes, both the auth
 * session and the store's recorded account are checked against the id being synced, and the sync
 * stops if either differs.
 */
package com.norvilor.photobooth.data.repository

import android.util.Log
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import unnamed.AppSettingsStore
import unnamed.CameraLock
import unnamed.HomeStyle
import unnamed.SettingsMap
import unnamed.SettingsSyncResult
import unnamed.SyncSide
import unnamed.UserSettingsSyncState

/**
 * Holds the backend client and the settings store; each repository instance has its own lock,
 * shared by all syncs run through it.
 */
class UserSettingsSyncRepository(
    private val client: SupabaseClient,
    private val settings: AppSettingsStore,
) {
    /**
     * Held for the whole of each pushSettingsBlock call, so two syncs on one repository run one
     * after another and never interleave their read, merge and write steps.
     */
    private val mutex = CameraLock()

    private val jpegQualityKeys = setOf("output_jpeg_quality_v2", "cloud_jpeg_quality_v2")

    /**
     * Shape of one user_app_settings row as decoded from the server. Property names are the column
     * names, and the defaults fill any column absent from the response. The nullable homescreen
     * fields keep an explicit null, which after encoding with encodeDefaults reaches
     * mergeRemoteSettings as JsonNull and clears the local pref.
     */
    @Serializable
    private data class CloudSettingsRow(
        val user_id: String,
        val app_language: String = "en",
        val app_font: String = "GOOGLE_SANS_FLEX",
        val app_theme_mode: String = "PRESET",
        val app_theme_color: String = "BLUE",
        val app_dark_mode: String = "AUTO",
        val share_qr_enabled: Boolean = true,
        val share_email_enabled: Boolean = false,
        val output_raw_enabled: Boolean = true,
        val output_video_grid_enabled: Boolean = false,
        val live_photo_preset: String = "MEDIUM",
        val live_photo_fps_preset: String = "CINEMA",
        val live_capture_quality: String = "MEDIUM",
        val live_photo_bitrate: String = "BITRATE_4M",
        val shutter_sound_enabled: Boolean = true,
        @SerialName("output_jpeg_quality_v2")
        val output_jpeg_quality: Int = 98,
        @SerialName("cloud_jpeg_quality_v2")
        val cloud_jpeg_quality: Int = 98,
        val slideshow_duration_seconds: Float = 0.75f,
        val slideshow_loop_count: Int = 1,
        val print_scale_factor: Float = 1.0f,
        val id_photo_enabled: Boolean = false,
        val id_photo_width_cm: Float = 3f,
        val id_photo_height_cm: Float = 4f,
        val id_photo_camera_source: String = "USB",
        val homescreen_style:            String = "CLASSIC",
        val homescreen_primary_color:    Long?  = null,
        val homescreen_accent_color:     Long?  = null,
        val homescreen_title:            String? = null,
        val homescreen_tagline:          String? = null,
        val homescreen_greeting:         String? = null,
        val homescreen_greeting_sub:     String? = null,
        val homescreen_button_text:      String? = null,
        val homescreen_pasfoto_text:     String? = null,
        val homescreen_powered_by:       String? = null,
    )

    /**
     * Emits the local settings as cloud-row JSON each time the store changes. A store change that
     * leaves every effective value the same, such as setting a key from absent to its default,
     * gives equal JSON that distinctUntilChanged drops. The mapping runs on Default rather than in
     * the collector's context.
     */
    fun settingsFlow(): Flow<JsonObject> =
        settings.settings
            .map { current -> current.toJsonObject() }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)

    /**
     * Returns the SettingsSyncResult from pushSettingsBlock, with the network calls and store
     * reads on the IO dispatcher. A CancellationException from the account check propagates out of
     * here.
     */
    suspend fun pushSettings(side: SyncSide) = withContext(Dispatchers.IO) {
        pushSettingsBlock(this@UserSettingsSyncRepository, side)
    }

    // Aborts the sync when the signed-in account no longer matches the one being synced.
    private suspend fun ensureSameAccount(accountId: String) {
        // Both must match: the auth session's user id and the id the settings store records. A
        // missing session fails the check too, since null never equals the id.
        if (client.auth.currentUserOrNull()?.id != accountId || settings.accountIdFlow.first() != accountId) {
            // Thrown as a cancellation, so coroutine callers see a stop rather than an ordinary
            // failure, and withLock still releases the lock on the way out.
            throw CancellationException("account_changed")
        }
    }

    /**
     * Returns the first row whose user_id equals userId, or null when the account has no row yet,
     * which makes pushSettingsBlock upload instead. The client parameter shadows the property, but
     * the only call passes the same client.
     */
    private suspend fun fetchCloudSettings(userId: String, client: SupabaseClient): CloudSettingsRow? =
        client.postgrest.from("user_app_settings")
            .select(Columns.ALL) {
                filter { eq("user_id", userId) }
            }
            .decodeList<CloudSettingsRow>()
            .firstOrNull()

    /** The store of the settings this repository syncs. */
    val settingsRepository: AppSettingsStore get() = settings

    /**
     * Whose settings the store holds, whether they changed since the last synced baseline and
     * whether a revision conflict waits on the user's choice.
     */
    suspend fun syncState(): UserSettingsSyncState {
        // Reads one snapshot of the store, and all three fields come from this snapshot.
        val prefs = settings.settings.first()
        // hasLocalChanges passes the snapshot and its cloud-row JSON to SettingsComparator, which
        // decides against the saved baseline. The conflict flag counts only when stored as true,
        // so an absent key means no conflict.
        return UserSettingsSyncState(
            ownerUserId = prefs[AppSettingsStore.lastAccountUserId],
            hasLocalChanges = unnamed.SettingsComparator.isChangedFromSaved(prefs, prefs.toJsonObject()),
            hasUnresolvedConflict = prefs[AppSettingsStore.userSettingsConflictV2] == true,
        )
    }

    /**
     * The sync steps and JSON conversions live here as functions that take the repository
     * explicitly, so the public toJsonObject needs no instance.
     */
    companion object {
        /** The settings as the cloud row's JSON (the synced keys only). */
        @JvmName("settingsJson")
        fun toJsonObject(settings: SettingsMap): JsonObject = settings.toJsonObject()

        /**
         * One sync of the signed-in account's settings row, under the repository's lock:
         * [SyncSide.CLOUD] applies the row to this booth (keys edited here meanwhile are kept),
         * [SyncSide.LOCAL] writes this booth's settings to the row. With no row yet, this booth's
         * settings are written whichever side was asked. Stops when the account changes.
         */
        private suspend fun pushSettingsBlock(repository: UserSettingsSyncRepository, side: SyncSide): SettingsSyncResult =
            repository.mutex.withLock {
                // With no signed-in user the sync ends at once with a fatal error result, before
                // any read or write.
                val userId = repository.client.auth.currentUserOrNull()?.id
                    ?: return@withLock SettingsSyncResult(error = "authentication_required", fatal = true)
                // Checked again before each side effect below, because the fetch and merge suspend
                // and the account may change meanwhile.
                repository.ensureSameAccount(userId)
                // This snapshot is both the merge base and the upload source; edits made after
                // this point are not in it.
                val local = repository.settings.settings.first()
                // Only the CLOUD side fetches. For LOCAL, remote stays null and control falls
                // through to the upload; a CLOUD sync that finds no row falls through too, so a
                // new account's first sync creates its row from this booth.
                val remote = if (side == SyncSide.CLOUD) repository.fetchCloudSettings(userId, repository.client) else null
                if (remote != null) {
                    // Every column is kept, defaults and nulls too: a null clears the pref here.
                    val remoteJson = Json { encodeDefaults = true }.encodeToJsonElement(CloudSettingsRow.serializer(), remote).jsonObject
                    // Starts from the local map and overwrites only the columns that decode to the
                    // expected type, so a column of the wrong type keeps the local value.
                    val merged = mergeRemoteSettings(local, remoteJson)
                    // Rechecked after the fetch so that a row fetched for one account is not
                    // applied after a switch to another.
                    repository.ensureSameAccount(userId)
                    // Hands the merged map, the pre-merge snapshot and the account id to the
                    // store, which performs the write.
                    repository.settings.applyAccountLanguage(merged, local, userId)
                    // changed compares the whole merged map with the snapshot, so it is false when
                    // the row matched every local value. count is the length in characters of the
                    // row's JSON text.
                    return@withLock SettingsSyncResult(changed = merged != local, count = remoteJson.toString().length)
                }
                // The body is user_id plus every synced column from toJsonObject, with defaults
                // standing in for unset prefs, so the row always receives a full set of columns.
                val body = buildJsonObject {
                    put("user_id", userId)
                    local.toJsonObject().forEach { (name, value) -> put(name, value) }
                }
                repository.ensureSameAccount(userId)
                // With user_id as the conflict column, an existing row for the account is updated
                // in place instead of a second row being added.
                repository.client.postgrest.from("user_app_settings").upsert(body) { onConflict = "user_id" }
                // changed is always true on this path, and count is the body's JSON length in
                // characters.
                SettingsSyncResult(changed = true, count = body.toString().length)
            }

        /**
         * Builds a mutable map from current and lays the remote columns over it; keys absent from
         * remote keep their local values. Numeric ranges are clamped on the way in: a
         * slideshow_duration_seconds of 5.0 becomes 3.0, a loop count of 0 becomes 1 and a print
         * scale of 0.8 becomes 1.0.
         */
        private fun mergeRemoteSettings(current: SettingsMap, remote: JsonObject): SettingsMap =
            current.toMutablePreferences().apply {
                // asString accepts only JSON strings, so a number or null in a text column leaves
                // the pref unchanged.
                remote["app_language"]?.asString()?.let { set(AppSettingsStore.appLanguage, it) }
                remote["app_font"]?.asString()?.let { set(AppSettingsStore.appFont, it) }
                remote["app_theme_mode"]?.asString()?.let { set(AppSettingsStore.appThemeMode, it) }
                remote["app_theme_color"]?.asString()?.let { set(AppSettingsStore.appThemeColor, it) }
                remote["app_dark_mode"]?.asString()?.let { set(AppSettingsStore.appDarkMode, it) }
                // A value whose content is not true or false, including JsonNull, leaves the pref
                // as it is.
                remote["share_qr_enabled"]?.asBoolean()?.let { set(AppSettingsStore.shareQrEnabled, it) }
                remote["share_email_enabled"]?.asBoolean()?.let { set(AppSettingsStore.shareEmailEnabled, it) }
                remote["output_raw_enabled"]?.asBoolean()?.let { set(AppSettingsStore.outputRawEnabled, it) }
                remote["output_video_grid_enabled"]?.asBoolean()?.let { set(AppSettingsStore.outputVideoGridEnabled, it) }
                remote["live_photo_preset"]?.asString()?.let { set(AppSettingsStore.livePhotoPreset, it) }
                remote["live_photo_fps_preset"]?.asString()?.let { set(AppSettingsStore.livePhotoFpsPreset, it) }
                remote["live_capture_quality"]?.asString()?.let { set(AppSettingsStore.liveCaptureQuality, it) }
                remote["live_photo_bitrate"]?.asString()?.let { set(AppSettingsStore.livePhotoBitrate, it) }
                remote["shutter_sound_enabled"]?.asBoolean()?.let { set(AppSettingsStore.shutterSoundEnabled, it) }
                // Clamping happens after parsing, so 0.2 is stored as 0.5, while a value that does
                // not read as a number skips the key.
                remote["slideshow_duration_seconds"]?.asFloat()?.coerceIn(0.5f, 3.0f)?.let { set(AppSettingsStore.slideshowDuration, it) }
                remote["slideshow_loop_count"]?.asInt()?.coerceIn(1, 5)?.let { set(AppSettingsStore.slideshowLoopCount, it) }
                remote["print_scale_factor"]?.asFloat()?.coerceIn(1.0f, 2.0f)?.let { set(AppSettingsStore.printScaleFactor, it) }
                remote["id_photo_enabled"]?.asBoolean()?.let { set(AppSettingsStore.idPhotoEnabled, it) }
                // Width, height and camera source are stored as received, with no range check.
                remote["id_photo_width_cm"]?.asFloat()?.let { set(AppSettingsStore.idPhotoWidthCm, it) }
                remote["id_photo_height_cm"]?.asFloat()?.let { set(AppSettingsStore.idPhotoHeightCm, it) }
                remote["id_photo_camera_source"]?.asString()?.let { set(AppSettingsStore.idPhotoCameraSource, it) }
                // The name goes through HomeStyle.fromName and the resulting constant's name is
                // stored, the same normalization toJsonObject applies on upload.
                remote["homescreen_style"]?.asString()?.let { HomeStyle.fromName(it).name }
                    ?.let { set(AppSettingsStore.homescreenStyle, it) }
                // Colors: a number sets the pref, an explicit JSON null removes it.
                listOf(
                    "homescreen_primary_color"  to AppSettingsStore.homescreenPrimaryColor,
                    "homescreen_accent_color"   to AppSettingsStore.homescreenAccentColor,
                ).forEach { (name, key) ->
                    if (remote.containsKey(name)) {
                        // A value that neither reads as a Long nor is JsonNull leaves the local
                        // color untouched, and a missing column does the same through the
                        // containsKey check.
                        val remoteValue = (remote[name] as? JsonPrimitive)?.longOrNull
                        if (remoteValue != null) set(key, remoteValue)
                        else if (remote[name] == JsonNull) remove(key)
                    }
                }
                // Text chrome fields — null or blank means "use defaults" (remove pref).
                listOf(
                    "homescreen_title"          to AppSettingsStore.homescreenTitle,
                    "homescreen_tagline"        to AppSettingsStore.homescreenTagline,
                    "homescreen_greeting"       to AppSettingsStore.homescreenGreeting,
                    "homescreen_greeting_sub"   to AppSettingsStore.homescreenGreetingSub,
                    "homescreen_button_text"    to AppSettingsStore.homescreenButtonText,
                    "homescreen_pasfoto_text"   to AppSettingsStore.homescreenPasfotoText,
                    "homescreen_powered_by"     to AppSettingsStore.homescreenPoweredBy,
                ).forEach { (name, key) ->
                    if (remote.containsKey(name)) {
                        // A number or boolean matches neither branch here, because asString
                        // returns null for it and it is not JsonNull, so the local text is kept.
                        val remoteValue = remote[name]?.asString()
                        if (remoteValue != null && !remoteValue.isBlank()) set(key, remoteValue)
                        else if (remoteValue != null || remote[name] == JsonNull) remove(key)
                    }
                }
            }

        /**
         * Produces every synced column on each call, filling absent prefs with the same defaults
         * as CloudSettingsRow, so the JSON of two maps differs only where an effective value
         * differs. Unset homescreen fields go out as JsonNull, which the upsert writes to the
         * column as null.
         */
        private fun SettingsMap.toJsonObject(): JsonObject =
            buildJsonObject {
                put("app_language", this@toJsonObject[AppSettingsStore.appLanguage] ?: "en")
                put("app_font", this@toJsonObject[AppSettingsStore.appFont] ?: "GOOGLE_SANS_FLEX")
                put("app_theme_mode", this@toJsonObject[AppSettingsStore.appThemeMode] ?: "PRESET")
                put("app_theme_color", this@toJsonObject[AppSettingsStore.appThemeColor] ?: "BLUE")
                put("app_dark_mode", this@toJsonObject[AppSettingsStore.appDarkMode] ?: "AUTO")
                put("share_qr_enabled", this@toJsonObject[AppSettingsStore.shareQrEnabled] ?: true)
                put("share_email_enabled", this@toJsonObject[AppSettingsStore.shareEmailEnabled] ?: false)
                put("output_raw_enabled", this@toJsonObject[AppSettingsStore.outputRawEnabled] ?: true)
                put("output_video_grid_enabled", this@toJsonObject[AppSettingsStore.outputVideoGridEnabled] ?: false)
                put("live_photo_preset", this@toJsonObject[AppSettingsStore.livePhotoPreset] ?: "MEDIUM")
                put("live_photo_fps_preset", this@toJsonObject[AppSettingsStore.livePhotoFpsPreset] ?: "CINEMA")
                put("live_capture_quality", this@toJsonObject[AppSettingsStore.liveCaptureQuality] ?: "MEDIUM")
                put("live_photo_bitrate", this@toJsonObject[AppSettingsStore.livePhotoBitrate] ?: "BITRATE_4M")
                put("shutter_sound_enabled", this@toJsonObject[AppSettingsStore.shutterSoundEnabled] ?: true)
                // JPEG quality is clamped into 70..100 on the way out: a stored 50 is sent as 70
                // and 120 as 100, and an unset pref sends 98.
                put(
                    "output_jpeg_quality_v2",
                    (this@toJsonObject[AppSettingsStore.outputJpegQualityV2] ?: 98)
                        .coerceIn(70, 100),
                )
                put(
                    "cloud_jpeg_quality_v2",
                    (this@toJsonObject[AppSettingsStore.cloudJpegQualityV2] ?: 98)
                        .coerceIn(70, 100),
                )
                put("slideshow_duration_seconds", this@toJsonObject[AppSettingsStore.slideshowDuration] ?: 0.75f)
                put("slideshow_loop_count", this@toJsonObject[AppSettingsStore.slideshowLoopCount] ?: 1)
                put("print_scale_factor", this@toJsonObject[AppSettingsStore.printScaleFactor] ?: 1.0f)
                put("id_photo_enabled",           this@toJsonObject[AppSettingsStore.idPhotoEnabled]           ?: false)
                put("id_photo_width_cm",          this@toJsonObject[AppSettingsStore.idPhotoWidthCm]           ?: 3f)
                put("id_photo_height_cm",         this@toJsonObject[AppSettingsStore.idPhotoHeightCm]          ?: 4f)
                put("id_photo_camera_source",     this@toJsonObject[AppSettingsStore.idPhotoCameraSource]      ?: "USB")
                // Normalized through HomeStyle.fromName, so the column holds a constant's name
                // rather than the raw stored string.
                put("homescreen_style",            HomeStyle.fromName(this@toJsonObject[AppSettingsStore.homescreenStyle] ?: "CLASSIC").name)
                put("homescreen_primary_color",    this@toJsonObject[AppSettingsStore.homescreenPrimaryColor]?.let { JsonPrimitive(it) } ?: JsonNull)
                put("homescreen_accent_color",     this@toJsonObject[AppSettingsStore.homescreenAccentColor]?.let  { JsonPrimitive(it) } ?: JsonNull)
                put("homescreen_title",            this@toJsonObject[AppSettingsStore.homescreenTitle]?.let        { JsonPrimitive(it) } ?: JsonNull)
                put("homescreen_tagline",          this@toJsonObject[AppSettingsStore.homescreenTagline]?.let      { JsonPrimitive(it) } ?: JsonNull)
                put("homescreen_greeting",         this@toJsonObject[AppSettingsStore.homescreenGreeting]?.let     { JsonPrimitive(it) } ?: JsonNull)
                put("homescreen_greeting_sub",     this@toJsonObject[AppSettingsStore.homescreenGreetingSub]?.let  { JsonPrimitive(it) } ?: JsonNull)
                put("homescreen_button_text",      this@toJsonObject[AppSettingsStore.homescreenButtonText]?.let   { JsonPrimitive(it) } ?: JsonNull)
                put("homescreen_pasfoto_text",     this@toJsonObject[AppSettingsStore.homescreenPasfotoText]?.let  { JsonPrimitive(it) } ?: JsonNull)
                put("homescreen_powered_by",       this@toJsonObject[AppSettingsStore.homescreenPoweredBy]?.let   { JsonPrimitive(it) } ?: JsonNull)
            }

        /**
         * Each helper returns null when the element is not a primitive readable as the wanted
         * kind. JsonNull is a primitive, but asString still yields null for it because it is not a
         * string.
         */
        private fun JsonElement.asString(): String? = (this as? JsonPrimitive)?.takeIf { it.isString }?.content
        private fun JsonElement.asBoolean(): Boolean? = (this as? JsonPrimitive)?.booleanOrNull
        private fun JsonElement.asInt(): Int? = (this as? JsonPrimitive)?.intOrNull
        private fun JsonElement.asFloat(): Float? = (this as? JsonPrimitive)?.floatOrNull

        /**
         * Tries an offset timestamp first and then an instant form. If both fail, it logs the
         * value and returns 0, the epoch itself.
         */
        private fun parseEpochMillis(value: String): Long =
            runCatching { OffsetDateTime.parse(value).toInstant().toEpochMilli() }
                .recoverCatching { Instant.parse(value).toEpochMilli() }
                .getOrElse {
                    Log.w("UserSettingsSync", "unparseable updated_at '$value' — treating as epoch")
                    0L
                }
    }
}
