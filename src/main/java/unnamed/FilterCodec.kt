/*
 * Keeps a filter's recipe as a versioned JSON envelope in the entity's hslAdjustments text and
 * reads it back. extractRecipe and withRecipe both decode through parseFilterEnvelope. When it
 * yields null, the column is treated as legacy data: reads fall back to a recipe built from the
 * entity, and writes wrap the old text in legacyHsl.
 */
package unnamed

import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.domain.filters.FilterEnvelope
import com.norvilor.photobooth.domain.filters.FilterRecipe
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object FilterCodec {
    /**
     * With these settings, unknown keys are skipped and defaults are written out. Nulls are
     * omitted on output, and invalid values for fields that have defaults fall back to those
     * defaults.
     */
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        explicitNulls = false
        coerceInputValues = true
    }

    fun parseFilterEnvelope(rawValue: String?): FilterEnvelope? {
        // Blank, unparsable or non-object input, and objects lacking recipe or platform, yield
        // null, which callers read as legacy data. A wrong schema or platform throws instead.
        if (rawValue.isNullOrBlank()) return null
        val parsed = runCatching { json.parseToJsonElement(rawValue) as? JsonObject }.getOrNull() ?: return null
        if (!parsed.containsKey("recipe") || !parsed.containsKey("platform")) return null
        val schema = parsed["schema"]?.jsonPrimitive?.intOrNull
        require(schema == 1) { "Unsupported filter envelope" }
        
        val envelope = json.decodeFromJsonElement(FilterEnvelope.serializer(), parsed)
        require(envelope.platform in setOf("ipados", "ourbooth", "android")) { "Unsupported filter platform" }
        
        val beauty = (parsed["recipe"] as? JsonObject)?.get("beauty") as? JsonObject
        // A beauty object present without an enabled key counts as enabled, so a recipe with
        // "beauty":{} decodes to enabled = true.
        val recipe = if (beauty != null && "enabled" !in beauty) {
            envelope.recipe.copy(beauty = envelope.recipe.beauty.copy(enabled = true))
        } else {
            envelope.recipe
        }
        return envelope.copy(recipe = recipe.validated())
    }

    fun createDefaultFilter(name: String): FilterEntity {
        val entity = FilterEntity(
            displayName = name
        )
        val envelope = FilterEnvelope(
            recipe = FilterRecipe(
                id = entity.syncId,
                name = name
            )
        )
        return entity.copy(hslAdjustments = json.encodeToString(FilterEnvelope.serializer(), envelope))
    }

    fun extractRecipe(filter: FilterEntity): FilterRecipe {
        return parseFilterEnvelope(filter.hslAdjustments)?.recipe ?: FilterRecipe(
            id = filter.syncId,
            name = filter.displayName
        )
    }

    fun withRecipe(filter: FilterEntity, recipe: FilterRecipe): FilterEntity {
        val envelope = parseFilterEnvelope(filter.hslAdjustments) ?: FilterEnvelope(recipe = recipe, legacyBase = true, legacyHsl = filter.hslAdjustments)
        // Other envelope fields are kept and only the recipe is replaced, with its id and name
        // forced from the entity.
        val updatedEnvelope = envelope.copy(
            recipe = recipe.copy(
                id = filter.syncId,
                name = filter.displayName
            ).validated()
        )
        return filter.copy(
            hslAdjustments = json.encodeToString(FilterEnvelope.serializer(), updatedEnvelope),
            isSynced = false
        )
    }
}
