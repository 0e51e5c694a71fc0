package unnamed

import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.domain.filters.FilterEnvelope
import com.norvilor.photobooth.domain.filters.FilterRecipe

/**
 * The built-in look presets: one default filter per look that FilterLutGenerator knows, its
 * recipe pointing at the look by lutID (the preset key).
 */
object DefaultFilterSource {
    /** Preset key (the look's id), display name and category of each look preset. */
    val source: List<Triple<String, String, String>> = listOf(
        Triple("naturalGlowV2", "Natural Glow", "Portrait"),
        Triple("roseGlowV2", "Rose Glow", "Portrait"),
        Triple("peachGlowV2", "Peach Glow", "Portrait"),
        Triple("softStudioV2", "Soft Studio", "Studio"),
        Triple("classicContrastV2", "Classic Contrast", "Studio"),
        Triple("nordicNaturalV2", "Nordic Natural", "Mood"),
        Triple("portrait400V2", "Portrait 400", "Film"),
        Triple("golden200V2", "Golden 200", "Film"),
        Triple("chromeClassicV2", "Chrome Classic", "Film"),
        Triple("cinemaTealV2", "Cinema Teal", "Cinematic"),
        Triple("monoProV2", "Mono Pro", "B&W"),
        Triple("silverGrainV2", "Silver Grain", "B&W"),
    )

    fun load(source: List<Triple<String, String, String>>): List<FilterEntity> = source.map { (key, name, category) ->
        val envelope = FilterEnvelope(recipe = FilterRecipe(name = name, lutID = key))
        FilterEntity(
            displayName = name,
            category = category,
            hslAdjustments = FilterCodec.json.encodeToString(FilterEnvelope.serializer(), envelope),
            isDefault = true,
            presetKey = key,
        )
    }
}
