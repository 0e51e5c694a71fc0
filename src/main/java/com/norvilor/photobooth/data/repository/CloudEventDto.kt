/*
 * Maps an event record received from the cloud into the local EventEntity. CloudEventDto is
 * decoded with kotlinx.serialization, and its fixed columns are copied across. Most booth-screen,
 * payment, timer and cost settings are instead read by key from the free-form config JSON, through
 * the private extract helpers at the end. Each helper looks up one key and accepts only certain
 * JSON primitive forms. A missing, malformed or out-of-range value falls back to a default or
 * null, so a partial config never stops the conversion.
 */
package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.data.database.EventEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.NameNormalizer
import unnamed.SessionFiles
import unnamed.UrlUtils

/**
 * Property defaults fill in keys the cloud JSON omits, so partial payloads still decode; eventDate
 * has no default and must be present. The three timestamps stay as text until toLocalEntity parses
 * them.
 */
@Serializable
data class CloudEventDto(
    val id: String,
    val orgId: String,
    val eventUuid: String,
    val eventName: String,
    val eventDate: String, // ISO8601 String
    val heroImageUrl: String? = null,
    val backgroundMediaUrl: String? = null,
    val backgroundMediaType: String = "IMAGE",
    val logoUrl: String? = null,
    val primaryColor: Long? = null,
    val accentColor: Long? = null,
    val screensaverEnabled: Boolean = false,
    val screensaverVideoUrl: String? = null,
    val screensaverTimeout: Int = 30,
    val homeScreenStyle: String = "ORIGINAL",
    val defaultFrameSyncId: String? = null,
    val outputRawEnabled: Boolean = true,
    val outputLivePhotoEnabled: Boolean = false,
    val outputSlideshowEnabled: Boolean = false,
    val shareQrEnabled: Boolean = true,
    val shareEmailEnabled: Boolean = false,
    val timerDuration: Int = 5,
    val captureMode: String = "AUTO",
    val autoDelay: Int = 2,
    val retakeQuota: Int = 3,
    val filterScreenEnabled: Boolean = true,
    val saveToGalleryEnabled: Boolean = true,
    val kioskMode: Boolean = false,
    val totalSessions: Int = 0,
    val totalPhotos: Int = 0,
    val isActive: Boolean = false,
    val isArchived: Boolean = false,
    val createdAt: String? = null, // ISO8601 String
    val updatedAt: String? = null, // ISO8601 String
    val config: JsonObject? = null // Config JSON dari cloud
) {
    /**
     * Mengonversi objek DTO cloud ke entitas database lokal (EventEntity)
     */
    fun toLocalEntity(): EventEntity {
        
        // Timestamps must be ISO-8601 instants with a zone designator. A bare date or a time
        // without an offset fails Instant.parse, and the current time is used instead, the same as
        // for a null createdAt or updatedAt.
        val localEventDate: Long = try { java.time.Instant.parse(eventDate).toEpochMilli() } catch (e: Exception) { System.currentTimeMillis() }
        val createdAtMs: Long = if (createdAt != null) try { java.time.Instant.parse(createdAt).toEpochMilli() } catch (e: Exception) { System.currentTimeMillis() } else System.currentTimeMillis()
        val updatedAtMs: Long = if (updatedAt != null) try { java.time.Instant.parse(updatedAt).toEpochMilli() } catch (e: Exception) { System.currentTimeMillis() } else System.currentTimeMillis()

        // --- EKSTRAKSI KOMERSIAL & MENU DARI CONFIG JSON CLOUD ---
        var manualRevenue = 0L
        // Quoted and bare numbers are both parsed from their text, so "1500" and 1500 both give
        // 1500. A fractional value such as 1500.5, a JSON null or a missing key gives 0.
        try {
            val revElement = config?.get("manualRevenue")
            manualRevenue = when {
                revElement is JsonPrimitive && revElement.isString -> revElement.content.toLongOrNull() ?: 0L
                revElement is JsonPrimitive && !revElement.isString -> revElement.content.toLongOrNull() ?: 0L
                else -> 0L
            }
        } catch (e: Exception) {}

        // Same parsing rule as manualRevenue: only whole numbers are kept, and anything else
        // becomes 0.
        var operationalCost = 0L
        try {
            val costElement = config?.get("operationalCost")
            operationalCost = when {
                costElement is JsonPrimitive && costElement.isString -> costElement.content.toLongOrNull() ?: 0L
                costElement is JsonPrimitive && !costElement.isString -> costElement.content.toLongOrNull() ?: 0L
                else -> 0L
            }
        } catch (e: Exception) {}

        // The remaining revenue and cost breakdown values go through extractLongField, which
        // follows the same whole-number rule and yields 0 when a key is absent.
        val revBasePkg = extractLongField(this, "revenueBasePackage")
        val revAddons = extractLongField(this, "revenueAddons")
        val costPap = extractLongField(this, "costPaper")
        val costFrm = extractLongField(this, "costFrame")
        val costCrw = extractLongField(this, "costCrew")
        val costTrn = extractLongField(this, "costTransport")
        val costOth = extractLongField(this, "costOther")

        // Only a quoted string is taken as the booth type, with no check against known values; a
        // number or a missing key leaves REGULAR. The result later decides the timerDuration rule:
        // for PHOTOGRAPHER the value is kept as it is, even if negative, while any other type
        // clamps a negative value such as -3 to 0.
        var bType = "REGULAR"
        try {
            val bTypeElement = config?.get("boothType")
            bType = when {
                bTypeElement is JsonPrimitive && bTypeElement.isString -> bTypeElement.content
                else -> "REGULAR"
            }
        } catch (e: Exception) {}

        // Flag animasi tombol lama hanya dipakai bila versi default animasi sudah >= 1
        val animationDefaultVersion = extractIntField(this, "classic_button_animation_default_version", 0)
        // storedAnimated is null when the key is absent. When the key is present but does not hold
        // a strict true or false, the default passed to extractBoolField makes it true.
        val storedAnimated: Boolean? = if (config != null && config.containsKey("classic_button_animated")) {
            extractBoolField(this, "classic_button_animated", true)
        } else {
            null
        }
        // The stored flag counts only once the default version is 1 or more. With version 0 and a
        // stored false the result is still true; with version 1 and a stored false it is false.
        // With no stored value the result is always true.
        val classicButtonAnimated = if (animationDefaultVersion >= 1 && storedAnimated != null) storedAnimated else true
        val legacyAnimatedFlag = storedAnimated != null && animationDefaultVersion < 1

        // A blank or missing folder_name is rebuilt from the parsed event date and the event name.
        // The same folderName then feeds both localFolderPath and folderName in the entity, so the
        // two always agree.
        val folderName = extractStringField(this, "folder_name", "").ifBlank { SessionFiles.buildEventFolderName(localEventDate, eventName) }

        // --- EKSTRAKSI MENGGUNAKAN HELPERS PEMBANTU ---
        return EventEntity(
            id = 0,
            eventUuid = eventUuid,
            eventName = eventName,
            eventDate = localEventDate,
            heroImagePath = heroImageUrl,
            backgroundMediaPath = backgroundMediaUrl,
            backgroundMediaType = backgroundMediaType,
            screenBackgroundsJson = extractStringField(this, "screen_backgrounds_json"),
            logoPath = logoUrl,
            primaryColor = primaryColor,
            accentColor = accentColor,
            screensaverEnabled = screensaverEnabled,
            screensaverVideoPath = screensaverVideoUrl,
            screensaverTimeout = screensaverTimeout,
            homeScreenStyle = NameNormalizer.normalize(homeScreenStyle),
            classicStartMode = extractStringField(this, "classic_start_mode", "BUTTON"),
            classicButtonShape = extractStringField(this, "classic_button_shape", "PILL"),
            classicButtonColorMode = extractStringField(this, "classic_button_color_mode", "M3"),
            classicButtonColor = extractLongFieldNullable(this, "classic_button_color"),
            classicButtonContentMode = extractStringField(this, "classic_button_content_mode", "ICON_TEXT"),
            classicButtonLabel = extractStringField(this, "classic_button_label", ""),
            classicButtonSize = extractFloatField(this, "classic_button_size", 1.3f),
            classicButtonPositionX = extractFloatField(this, "classic_button_position_x", 0.5f),
            classicButtonPositionY = extractFloatField(this, "classic_button_position_y", 0.5f),
            classicButtonLandscapeX = extractFloatField(this, "classic_button_landscape_x", extractFloatField(this, "classic_button_position_x", 0.5f)),
            classicButtonLandscapeY = extractFloatField(this, "classic_button_landscape_y", extractFloatField(this, "classic_button_position_y", 0.5f)),
            classicLayoutJson = extractStringField(this, "classic_layout_json"),
            classicBackgroundScale = extractFloatField(this, "classic_background_scale", 1.0f),
            classicBackgroundOffsetX = extractFloatField(this, "classic_background_offset_x", 0.0f),
            classicBackgroundOffsetY = extractFloatField(this, "classic_background_offset_y", 0.0f),
            classicButtonIcon = extractStringField(this, "classic_button_icon", "CAMERA"),
            classicButtonLabelPosition = extractStringField(this, "classic_button_label_position", "BELOW"),
            classicPassportPositionX = extractFloatField(this, "classic_passport_position_x", 0.68f),
            classicPassportPositionY = extractFloatField(this, "classic_passport_position_y", 0.86f),
            classicPhotocardPositionX = extractFloatField(this, "classic_photocard_position_x", 0.32f),
            classicPhotocardPositionY = extractFloatField(this, "classic_photocard_position_y", 0.86f),
            classicButtonsJson = extractStringField(this, "classic_buttons_json"),
            classicButtonAnimated = classicButtonAnimated,
            classicTextEnabled = extractBoolField(this, "classic_text_enabled", false),
            classicTextValue = extractStringField(this, "classic_text_value"),
            classicTextFont = extractStringField(this, "classic_text_font", "OUTFIT"),
            classicTextRole = extractStringField(this, "classic_text_role", "HEADLINE"),
            classicTextSize = extractFloatField(this, "classic_text_size", 1.0f),
            classicTextColor = extractLongFieldNullable(this, "classic_text_color"),
            classicTextPositionX = extractFloatField(this, "classic_text_position_x", 0.5f),
            classicTextPositionY = extractFloatField(this, "classic_text_position_y", 0.28f),
            classicTextWeight = extractFloatField(this, "classic_text_weight", 400.0f),
            classicTextWidth = extractFloatField(this, "classic_text_width", 100.0f),
            classicTextGrade = extractFloatField(this, "classic_text_grade", 0.0f),
            classicTextOpticalSize = extractFloatField(this, "classic_text_optical_size", 0.0f),
            classicTextLetterSpacing = extractFloatField(this, "classic_text_letter_spacing", 0.0f),
            modernBackgroundStyle = extractStringField(this, "modern_background_style", "BLUR"),
            minimalGradientEnabled = extractBoolField(this, "minimal_gradient_enabled", true),
            playFunGradientEnabled = extractBoolField(this, "play_fun_gradient_enabled", false),
            advancedCustomizationEnabled = extractBoolField(this, "advanced_customization_enabled", false),
            cardMediaPath = extractStringField(this, "card_media_url", "").takeIf { it.isNotBlank() },
            cardMediaType = extractStringField(this, "card_media_type", "IMAGE"),
            outputRawEnabled = outputRawEnabled,
            outputLivePhotoEnabled = outputLivePhotoEnabled,
            outputSlideshowEnabled = outputSlideshowEnabled,
            shareQrEnabled = shareQrEnabled,
            shareEmailEnabled = shareEmailEnabled,
            timerDuration = if (bType == "PHOTOGRAPHER") timerDuration else if (timerDuration < 0) 0 else timerDuration,
            captureMode = captureMode,
            autoDelay = autoDelay,
            retakeQuota = retakeQuota,
            filterScreenEnabled = filterScreenEnabled,
            saveToGalleryEnabled = saveToGalleryEnabled,
            localFolderPath = SessionFiles.getEventFolderPath(folderName),
            folderName = folderName,
            totalSessions = totalSessions,
            totalPhotos = totalPhotos,
            createdAt = createdAtMs,
            updatedAt = updatedAtMs,
            isActive = isActive,
            isArchived = isArchived,
            kioskMode = kioskMode,
            paymentMode = extractStringField(this, "payment_mode", "FREE"),
            sessionPrice = extractIntField(this, "session_price", 0),
            sessionTimerMode = extractStringField(this, "session_timer_mode", "NONE"),
            globalTimerDurationSec = extractIntField(this, "global_timer_duration_sec", 300),
            perScreenFrameSelectionSec = extractIntField(this, "per_screen_frame_selection_sec", 60),
            perScreenCaptureSec = extractIntField(this, "per_screen_capture_sec", 120),
            perScreenFilterSec = extractIntField(this, "per_screen_filter_sec", 30),
            perScreenResultSec = extractIntField(this, "per_screen_result_sec", 60),
            manualRevenue = manualRevenue,
            operationalCost = operationalCost,
            revenueBasePackage = revBasePkg,
            revenueAddons = revAddons,
            costPaper = costPap,
            costFrame = costFrm,
            costCrew = costCrw,
            costTransport = costTrn,
            costOther = costOth,
            boothType = bType,
            scheduledStartTime = extractLongFieldNullable(this, "scheduled_start_time"),
            scheduledEndTime = extractLongFieldNullable(this, "scheduled_end_time")
        )
    }
}

/**
 * Accepts only the exact lowercase text true or false, whether quoted or bare. "True", "yes", 1 or
 * a JSON null all return the default.
 */
private fun extractBoolField(dto: CloudEventDto, key: String, default: Boolean): Boolean {
    var result = default
    try {
        val element = dto.config?.get(key)
        result = when {
            element == null -> default
            element is JsonPrimitive && element.isString -> element.content.toBooleanStrictOrNull() ?: default
            element is JsonPrimitive && !element.isString -> element.content.toBooleanStrictOrNull() ?: default
            else -> default
        }
    } catch (e: Exception) {}
    return result
}

/**
 * Accepts any primitive whose text parses as a float, quoted or not, so "0.5" and 0.5 both give
 * 0.5. The landscape button coordinates pass a portrait-position lookup as their default: a
 * missing landscape key copies the portrait value, and 0.5 applies only when both keys are absent.
 */
private fun extractFloatField(dto: CloudEventDto, key: String, default: Float): Float {
    var result = default
    try {
        val element = dto.config?.get(key)
        result = when {
            element is JsonPrimitive -> element.content.toFloatOrNull() ?: default
            else -> default
        }
    } catch (e: Exception) {}
    return result
}

/**
 * Keeps whole numbers within Int range only: "300" or 300 gives 300, while 2.5, a value above
 * Int.MAX_VALUE or a JSON null returns the default.
 */
private fun extractIntField(dto: CloudEventDto, key: String, default: Int): Int {
    var result = default
    try {
        val element = dto.config?.get(key)
        result = when {
            element is JsonPrimitive && element.isString -> element.content.toIntOrNull() ?: default
            element is JsonPrimitive && !element.isString -> element.content.toIntOrNull() ?: default
            else -> default
        }
    } catch (e: Exception) {}
    return result
}

/**
 * Works like extractIntField but for Long, with a fixed fallback of 0, so a missing cost or
 * revenue item counts as zero.
 */
private fun extractLongField(dto: CloudEventDto, key: String): Long {
    var result = 0L
    try {
        val element = dto.config?.get(key)
        result = when {
            element is JsonPrimitive && element.isString -> element.content.toLongOrNull() ?: 0L
            element is JsonPrimitive && !element.isString -> element.content.toLongOrNull() ?: 0L
            else -> 0L
        }
    } catch (e: Exception) {}
    return result
}

/**
 * Returns null instead of a default, which keeps absent colours and schedule times apart from a
 * real 0. A non-numeric or fractional value also becomes null, since toLongOrNull fails on it.
 */
private fun extractLongFieldNullable(dto: CloudEventDto, key: String): Long? {
    var result: Long? = null
    try {
        val element = dto.config?.get(key)
        result = when {
            element == null -> null
            element is JsonPrimitive && element.isString -> element.content.toLongOrNull()
            element is JsonPrimitive && !element.isString -> element.content.toLongOrNull()
            else -> null
        }
    } catch (e: Exception) {}
    return result
}

/**
 * Returns the value only for a quoted string; a number, boolean, JSON null, object or array gives
 * the default. Callers that need null for an empty value, such as cardMediaPath, turn a blank
 * result into null themselves.
 */
private fun extractStringField(dto: CloudEventDto, key: String, default: String = ""): String {
    var result = default
    try {
        val element = dto.config?.get(key)
        result = when {
            element == null -> default
            element is JsonPrimitive && element.isString -> element.content
            else -> default
        }
    } catch (e: Exception) {}
    return result
}
