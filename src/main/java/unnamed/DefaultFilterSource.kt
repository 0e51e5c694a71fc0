package unnamed

import com.norvilor.photobooth.data.database.FilterEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The default filter pack beside the classic seeds, as a JSON list of [FilterEntity]; omitted
 * properties take the entity's defaults.
 */
object DefaultFilterSource {
    /** The pack ships empty: the classic seeds are the whole default set. */
    const val source: String = "[]"

    private val json = Json { ignoreUnknownKeys = true }

    fun load(source: String): List<FilterEntity> =
        json.decodeFromString(ListSerializer(FilterEntity.serializer()), source)
}
