/*
 * Reads and writes an event's screen backgrounds as JSON text on the entity. decode, backgroundsOf
 * and parseBackgrounds share one reading path, and withBackgrounds, withBackgroundMap and encode
 * share one writing path. An empty map is written as "", which reads back as an empty map, so the
 * round trip holds.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.domain.home.ScreenBackgrounds
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * An event's per-screen backgrounds, stored in [EventEntity.screenBackgroundsJson] as one JSON
 * object: screen name to [ScreenBackgrounds.ScreenBackground].
 */
object ScreenBackgroundCodec {
    /**
     * ignoreUnknownKeys lets stored text with extra fields still decode; only the fields that
     * ScreenBackground declares are read.
     */
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    private val mapSerializer = MapSerializer(String.serializer(), ScreenBackgrounds.ScreenBackground.serializer())

    /** The backgrounds in [text]; blank or unreadable JSON gives none. */
    @JvmStatic
    fun parseBackgrounds(text: String?): Map<String, ScreenBackgrounds.ScreenBackground> {
        if (text.isNullOrBlank()) return emptyMap()
        // runCatching turns every decoding failure into an empty map instead of an exception,
        // whether the text is malformed or has the wrong JSON shape.
        return runCatching { json.decodeFromString(mapSerializer, text) }.getOrDefault(emptyMap())
    }

    @JvmStatic
    fun backgroundsOf(event: EventEntity): Map<String, ScreenBackgrounds.ScreenBackground> =
        parseBackgrounds(event.screenBackgroundsJson)

    /** [event] with its backgrounds replaced by [backgrounds] (none stored as ""). */
    @JvmStatic
    fun withBackgroundMap(event: EventEntity, backgrounds: Map<String, ScreenBackgrounds.ScreenBackground>): EventEntity =
        event.copy(screenBackgroundsJson = encode(backgrounds))

    @JvmStatic
    fun decode(event: EventEntity): Map<String, ScreenBackgrounds.ScreenBackground> = backgroundsOf(event)

    @JvmStatic
    fun encode(backgrounds: Map<String, ScreenBackgrounds.ScreenBackground>): String =
        if (backgrounds.isEmpty()) "" else json.encodeToString(mapSerializer, backgrounds)

    @JvmStatic
    fun withBackgrounds(event: EventEntity, backgrounds: Map<String, ScreenBackgrounds.ScreenBackground>): EventEntity =
        withBackgroundMap(event, backgrounds)
}
