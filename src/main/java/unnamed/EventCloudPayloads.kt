/*
 * Builds the JSON that an event is stored and compared as in the cloud. payload wraps a name, an
 * ISO-8601 date and a config object, from either a local EventEntity or a cloud row, so both sides
 * share one shape. config flattens every setting of the event alongside five media references that
 * the caller supplies, so the same builder makes both the cloud form (URLs) and the device form
 * (paths). FrameSelection adds the frame ids to a config, and FrameSelectionParser reads them
 * back, falling back key by key to a given selection and rejecting any key of the wrong shape.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.repository.CloudEventDto
import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * The cloud form of an event (table `cloud_events`): its name, its date as an ISO instant and its
 * config, the settings under the keys [CloudEventDto.toLocalEntity] reads back.
 */
object EventCloudPayloads {
    /** The payload the RPC `upsert_cloud_event_checked` is built from, and the sync baseline keeps. */
    fun payload(event: EventEntity, config: JsonObject): JsonObject = buildJsonObject {
        put("event_name", event.eventName)
        // eventDate is in epoch milliseconds, and Instant.toString gives ISO-8601 in UTC: 0
        // becomes 1970-01-01T00:00:00Z and 1500 becomes 1970-01-01T00:00:01.500Z.
        put("event_date", Instant.ofEpochMilli(event.eventDate).toString())
        put("config", config)
    }

    /** The same payload for a cloud row. */
    fun payload(cloud: CloudEventDto): JsonObject = buildJsonObject {
        put("event_name", cloud.eventName)
        // The cloud row's date string goes in unchanged, without being parsed or reformatted.
        put("event_date", cloud.eventDate)
        // A row without a config still gets the key, as an empty object, so both payload forms
        // always carry the same three keys.
        put("config", cloud.config ?: JsonObject(emptyMap()))
    }

    /** [event]'s settings with the given media references (URLs in the cloud, paths here). */
    fun config(
        event: EventEntity,
        heroUrl: String?,
        backgroundUrl: String?,
        logoUrl: String?,
        screensaverUrl: String?,
        cardUrl: String?,
        screenBackgroundsJson: String,
    ): JsonObject = buildJsonObject {
        // A null reference is written as JSON null rather than left out, so every key below is
        // present whatever the event holds.
        put("hero_image_url", heroUrl)
        put("background_media_url", backgroundUrl)
        put("background_media_type", event.backgroundMediaType)
        put("logo_url", logoUrl)
        put("primary_color", event.primaryColor)
        put("accent_color", event.accentColor)
        put("screensaver_enabled", event.screensaverEnabled)
        put("screensaver_video_url", screensaverUrl)
        put("screensaver_timeout", event.screensaverTimeout)
        put("home_screen_style", event.homeScreenStyle)
        put("output_raw_enabled", event.outputRawEnabled)
        put("output_live_photo_enabled", event.outputLivePhotoEnabled)
        put("output_slideshow_enabled", event.outputSlideshowEnabled)
        put("share_qr_enabled", event.shareQrEnabled)
        put("share_email_enabled", event.shareEmailEnabled)
        put("timer_duration", event.timerDuration)
        put("capture_mode", event.captureMode)
        put("auto_delay", event.autoDelay)
        put("retake_quota", event.retakeQuota)
        put("filter_screen_enabled", event.filterScreenEnabled)
        put("save_to_gallery_enabled", event.saveToGalleryEnabled)
        put("kiosk_mode", event.kioskMode)
        put("is_archived", event.isArchived)
        // Screen backgrounds travel as one JSON string value, not a nested object, and the text
        // comes from the caller rather than from the event.
        put("screen_backgrounds_json", screenBackgroundsJson)
        put("classic_start_mode", event.classicStartMode)
        put("classic_button_shape", event.classicButtonShape)
        put("classic_button_color_mode", event.classicButtonColorMode)
        put("classic_button_color", event.classicButtonColor)
        put("classic_button_content_mode", event.classicButtonContentMode)
        put("classic_button_label", event.classicButtonLabel)
        put("classic_button_size", event.classicButtonSize)
        put("classic_button_position_x", event.classicButtonPositionX)
        put("classic_button_position_y", event.classicButtonPositionY)
        put("classic_button_landscape_x", event.classicButtonLandscapeX)
        put("classic_button_landscape_y", event.classicButtonLandscapeY)
        put("classic_layout_json", event.classicLayoutJson)
        put("classic_background_scale", event.classicBackgroundScale)
        put("classic_background_offset_x", event.classicBackgroundOffsetX)
        put("classic_background_offset_y", event.classicBackgroundOffsetY)
        put("classic_button_icon", event.classicButtonIcon)
        put("classic_button_label_position", event.classicButtonLabelPosition)
        put("classic_passport_position_x", event.classicPassportPositionX)
        put("classic_passport_position_y", event.classicPassportPositionY)
        put("classic_photocard_position_x", event.classicPhotocardPositionX)
        put("classic_photocard_position_y", event.classicPhotocardPositionY)
        put("classic_buttons_json", event.classicButtonsJson)
        put("classic_button_animated", event.classicButtonAnimated)
        // Version 1 of the animation default: the stored flag is read back as it is.
        put("classic_button_animation_default_version", 1)
        put("classic_text_enabled", event.classicTextEnabled)
        put("classic_text_value", event.classicTextValue)
        put("classic_text_font", event.classicTextFont)
        put("classic_text_role", event.classicTextRole)
        put("classic_text_size", event.classicTextSize)
        put("classic_text_color", event.classicTextColor)
        put("classic_text_position_x", event.classicTextPositionX)
        put("classic_text_position_y", event.classicTextPositionY)
        put("classic_text_weight", event.classicTextWeight)
        put("classic_text_width", event.classicTextWidth)
        put("classic_text_grade", event.classicTextGrade)
        put("classic_text_optical_size", event.classicTextOpticalSize)
        put("classic_text_letter_spacing", event.classicTextLetterSpacing)
        put("modern_background_style", event.modernBackgroundStyle)
        put("minimal_gradient_enabled", event.minimalGradientEnabled)
        put("play_fun_gradient_enabled", event.playFunGradientEnabled)
        put("advanced_customization_enabled", event.advancedCustomizationEnabled)
        put("card_media_url", cardUrl)
        put("card_media_type", event.cardMediaType)
        put("folder_name", event.folderName)
        put("payment_mode", event.paymentMode)
        put("session_price", event.sessionPrice)
        put("scheduled_start_time", event.scheduledStartTime)
        put("scheduled_end_time", event.scheduledEndTime)
        // The keys mix snake_case and camelCase and must match the ones
        // CloudEventDto.toLocalEntity reads, so none can be renamed here on its own.
        put("manualRevenue", event.manualRevenue)
        put("operationalCost", event.operationalCost)
        put("revenueBasePackage", event.revenueBasePackage)
        put("revenueAddons", event.revenueAddons)
        put("costPaper", event.costPaper)
        put("costFrame", event.costFrame)
        put("costCrew", event.costCrew)
        put("costTransport", event.costTransport)
        put("costOther", event.costOther)
        put("session_timer_mode", event.sessionTimerMode)
        put("global_timer_duration_sec", event.globalTimerDurationSec)
        put("per_screen_frame_selection_sec", event.perScreenFrameSelectionSec)
        put("per_screen_capture_sec", event.perScreenCaptureSec)
        put("per_screen_filter_sec", event.perScreenFilterSec)
        put("per_screen_result_sec", event.perScreenResultSec)
        put("boothType", event.boothType)
    }
}

/** An event's frames by sync id, and its default frame's. */
data class FrameSelection(val frameSyncIds: List<String>, val defaultFrameSyncId: String?) {
    /**
     * Ids keep their list order in a JSON array of strings; a missing default is written as JSON
     * null rather than left out.
     */
    fun toJson(): JsonObject = buildJsonObject {
        put("selected_frame_sync_ids", JsonArray(frameSyncIds.map { JsonPrimitive(it) }))
        put("default_frame_sync_id", defaultFrameSyncId)
    }
}

/**
 * A stateless reader for the two keys that FrameSelection.toJson writes.
 */
object FrameSelectionParser {
    /**
     * The selection a cloud config names; a key it lacks keeps [fallback]'s value. Null when a key
     * holds something other than a list of ids or one id (or JSON null for the default).
     */
    fun parse(config: JsonObject?, fallback: FrameSelection): FrameSelection? {
        // A null config or an absent key keeps the fallback ids, but an explicit JSON null is not
        // an array and fails the whole parse. Inside map, any element that is not a string
        // primitive returns null from parse: ["a","b"] gives both ids, while ["a",3] gives null.
        val ids = when (val element = config?.get("selected_frame_sync_ids")) {
            null -> fallback.frameSyncIds
            is JsonArray -> element.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content ?: return null }
            else -> return null
        }
        // JsonNull must be tested before JsonPrimitive, because JsonNull is itself a primitive. An
        // explicit null clears the default even when the fallback has one, while a number such as
        // 5 fails the parse.
        val default = when (val element: JsonElement? = config?.get("default_frame_sync_id")) {
            null -> fallback.defaultFrameSyncId
            is JsonNull -> null
            is JsonPrimitive -> element.takeIf { it.isString }?.contentOrNull ?: return null
            else -> return null
        }
        // With a null config, the result is a new FrameSelection holding the fallback's values.
        return FrameSelection(ids, default)
    }
}
