/*
 * Holds one photo filter as a serializable record: its name and category, its tone and color
 * adjustment values, the beauty and HSL settings kept as text, and bookkeeping for enabling, soft
 * deletion and sync. The companion keeps the built-in presets in two lazily built lists: a
 * hard-coded set and a set loaded through DefaultFilterSource. Both lists are joined into one
 * lookup list that the key search and the reset logic read. Touching BUILT_IN_FILTERS for the
 * first time, directly or through presetForKey or resetAdjustments, builds both lists. The helpers
 * turn a preset into an editable draft, compare two filters by recipe alone, and put a filter's
 * adjustments back to the values it started from.
 */
package com.norvilor.photobooth.data.database

import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DefaultFilterSource
import unnamed.FilterCodec

/**
 * Every adjustment defaults to 0 except contrast and saturation, which default to 1. The values
 * createdAt, updatedAt and syncId are worked out again each time the constructor runs. So two
 * instances built from the same arguments still differ in syncId, and usually in their timestamps
 * too. Because of this, the generated equals rarely matches two separately built filters, and
 * hasSameRecipe is the comparison to use when only the look matters.
 */
@Serializable
data class FilterEntity(
    val id: Int = 0,

    // ── IDENTITY ──────────────────────────────────────────────────────────────
    val displayName: String,

    /**
     * Defaults to "Custom"; built-in presets set it explicitly.
     * Values used by built-in presets:
     *   "Studio" | "Cinematic" | "B&W" | "Portrait" | "Vintage" | "Film" | "Mood"
     */
    val category: String = "Custom",

    // ── PREVIEW ───────────────────────────────────────────────────────────────
    val previewImagePath: String? = null,

    // ── ADJUSTMENT PARAMETERS ────────────────────────────────────────────────
    val exposure: Float = 0f,
    val brightness: Float = 0f,
    val contrast: Float = 1f,
    val highlights: Float = 0f,
    val shadows: Float = 0f,
    val whites: Float = 0f,
    val blacks: Float = 0f,
    val temperature: Float = 0f,
    val tint: Float = 0f,
    val saturation: Float = 1f,
    val vibrance: Float = 0f,
    val hslAdjustments: String? = null,
    val fade: Float = 0f,
    val vignette: Float = 0f,
    val grain: Float = 0f,

    /** Beauty-only adjustments, stored separately from the color adjustments. */
    val beautyAdjustments: String? = null,

    val createdAt: Long = System.currentTimeMillis(),

    /** True for built-in presets. */
    val isDefault: Boolean = false,
    val presetKey: String? = null,
    val isEnabled: Boolean = true,
    val legacyEffectKey: String? = null,

    val syncId: String = UUID.randomUUID().toString(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isSynced: Boolean = false,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null,
    val ownerId: String? = null
) {

    /**
     * Holds the preset seed lists and the stateless helpers that build, compare and reset filters.
     */
    companion object {

        // ── BUILT-IN FILTER SEEDS ─────────────────────────────────────────────

        /**
         * Built-in filter presets — the factory defaults of the photobooth.
         */
        val CLASSIC_FILTERS: List<FilterEntity> by lazy {
            // Each entry is built when this lazy list is first read, so its createdAt, updatedAt
            // and syncId are fixed for the rest of the process but differ between launches. Every
            // entry leaves id at 0, and presetKey is the only stable way to identify an entry.
            // Each hslAdjustments value is a JSON object keyed by color name, and each color holds
            // only the h, s or l entries it changes. For example, Mono Noir sets saturation to 0f
            // and has no hslAdjustments at all.
            listOf(
                // ── Studio ────────────────────────────────────────────────────────
                FilterEntity(
                    displayName = "Clean Studio",
                    category    = "Studio",
                    exposure    = 3f,
                    brightness  = 2f,
                    contrast    = 1.06f,
                    highlights  = -12f,
                    shadows     = 8f,
                    whites      = 5f,
                    blacks      = -4f,
                    temperature = 4f,
                    tint        = 1f,
                    saturation  = 1.02f,
                    vibrance    = 10f,
                    hslAdjustments = """{"orange":{"h":-2,"s":-8,"l":4},"red":{"s":-4,"l":2},"blue":{"s":-8,"l":-2}}""",
                    vignette    = 5f,
                    grain       = 0f,
                    isDefault   = true,
                    presetKey   = "clean_studio",
                ),

                // ── Portrait ──────────────────────────────────────────────────────
                FilterEntity(
                    displayName = "Soft Portra",
                    category    = "Portrait",
                    exposure    = 5f,
                    brightness  = 3f,
                    contrast    = 0.92f,
                    highlights  = -18f,
                    shadows     = 18f,
                    whites      = 3f,
                    blacks      = 7f,
                    temperature = 16f,
                    tint        = 5f,
                    saturation  = 0.92f,
                    vibrance    = 14f,
                    hslAdjustments = """{"orange":{"h":-3,"s":-10,"l":7},"yellow":{"h":-8,"s":-16,"l":2},"green":{"s":-18,"l":-3}}""",
                    fade        = 8f,
                    vignette    = 8f,
                    grain       = 5f,
                    isDefault   = true,
                    presetKey = "soft_portra"
                ),

                // ── Cinematic ─────────────────────────────────────────────────────
                FilterEntity(
                    displayName = "Golden Hour",
                    category    = "Cinematic",
                    exposure    = 2f,
                    brightness  = 2f,
                    contrast    = 1.1f,
                    highlights  = -20f,
                    shadows     = 12f,
                    whites      = 4f,
                    blacks      = -6f,
                    temperature = 28f,
                    tint        = 4f,
                    saturation  = 0.96f,
                    vibrance    = 22f,
                    hslAdjustments = """{"orange":{"h":-5,"s":10,"l":5},"yellow":{"h":-12,"s":-4,"l":6},"blue":{"s":-24,"l":-10}}""",
                    fade        = 4f,
                    vignette    = 18f,
                    grain       = 6f,
                    isDefault   = true,
                    presetKey = "golden_hour"
                ),

                // ── B&W ───────────────────────────────────────────────────────────
                FilterEntity(
                    displayName = "Mono Noir",
                    category    = "B&W",
                    exposure    = 1f,
                    contrast    = 1.26f,
                    highlights  = 4f,
                    shadows     = -12f,
                    whites      = 10f,
                    blacks      = -20f,
                    saturation  = 0f,
                    fade        = 0f,
                    vignette    = 24f,
                    grain       = 18f,
                    isDefault   = true,
                    presetKey = "mono_noir"
                ),

                // ── Vintage ───────────────────────────────────────────────────────
                FilterEntity(
                    displayName = "Sepia Classic",
                    category    = "Vintage",
                    exposure    = 2f,
                    brightness  = 1f,
                    contrast    = 1.08f,
                    highlights  = -10f,
                    shadows     = 14f,
                    whites      = 2f,
                    blacks      = -4f,
                    temperature = 32f,
                    tint        = 6f,
                    saturation  = 0.42f,
                    vibrance    = -12f,
                    hslAdjustments = """{"orange":{"h":-4,"s":8,"l":4},"yellow":{"h":-10,"s":-12},"green":{"s":-40,"l":-6},"blue":{"s":-36,"l":-10}}""",
                    fade        = 12f,
                    vignette    = 14f,
                    grain       = 10f,
                    isDefault   = true,
                    presetKey = "sepia_classic"
                ),

                // ── Portrait ──────────────────────────────────────────────────────
                FilterEntity(
                    displayName = "Rose Film",
                    category    = "Portrait",
                    exposure    = 4f,
                    brightness  = 3f,
                    contrast    = 0.94f,
                    highlights  = -14f,
                    shadows     = 16f,
                    whites      = 4f,
                    blacks      = 6f,
                    temperature = 8f,
                    tint        = 14f,
                    saturation  = 0.88f,
                    vibrance    = 12f,
                    hslAdjustments = """{"red":{"h":6,"s":4,"l":3},"orange":{"h":-2,"s":-6,"l":5},"magenta":{"s":10,"l":2},"blue":{"s":-14,"l":-4}}""",
                    fade        = 6f,
                    vignette    = 10f,
                    grain       = 4f,
                    isDefault   = true,
                    presetKey = "rose_film"
                ),

                // ── Film ──────────────────────────────────────────────────────────
                FilterEntity(
                    displayName = "Fuji Pastel",
                    category    = "Film",
                    exposure    = 3f,
                    brightness  = 4f,
                    contrast    = 0.9f,
                    highlights  = -20f,
                    shadows     = 22f,
                    whites      = 6f,
                    blacks      = 10f,
                    temperature = 4f,
                    tint        = -3f,
                    saturation  = 0.76f,
                    vibrance    = 8f,
                    hslAdjustments = """{"orange":{"h":-3,"s":-10,"l":8},"yellow":{"h":-6,"s":-14,"l":4},"green":{"h":-8,"s":-24,"l":2},"blue":{"s":-12,"l":4},"cyan":{"s":-8,"l":6}}""",
                    fade        = 10f,
                    vignette    = 6f,
                    grain       = 6f,
                    isDefault   = true,
                    presetKey = "fuji_pastel"
                ),

                // ── Mood ──────────────────────────────────────────────────────────
                FilterEntity(
                    displayName = "Warm Matte",
                    category    = "Mood",
                    exposure    = 1f,
                    contrast    = 1.06f,
                    highlights  = -12f,
                    shadows     = 6f,
                    whites      = -2f,
                    blacks      = -6f,
                    temperature = 18f,
                    tint        = 3f,
                    saturation  = 0.86f,
                    vibrance    = 8f,
                    hslAdjustments = """{"orange":{"h":-3,"s":-4,"l":4},"yellow":{"h":-8,"s":-10},"green":{"s":-22,"l":-4},"blue":{"s":-18,"l":-8}}""",
                    fade        = 16f,
                    vignette    = 12f,
                    grain       = 8f,
                    isDefault   = true,
                    presetKey = "warm_matte"
                ),


                FilterEntity(
                    displayName = "Polkadot",
                    category    = "Mood",
                    exposure    = 8f,
                    brightness  = 5f,
                    contrast    = 1.14f,
                    highlights  = -8f,
                    shadows     = 22f,
                    whites      = 14f,
                    blacks      = 10f,
                    temperature = 6f,
                    tint        = 8f,
                    saturation  = 1.12f,
                    vibrance    = 24f,
                    hslAdjustments = """{"red":{"s":6,"l":4},"orange":{"h":-2,"s":-6,"l":8},"yellow":{"s":-14,"l":10},"green":{"h":14,"s":-34,"l":12},"blue":{"h":6,"s":-20,"l":10},"magenta":{"s":12,"l":4}}""",
                    fade        = 6f,
                    vignette    = 0f,
                    grain       = 0f,
                    isDefault   = true,
                    presetKey = "polkadot",
                ),

                FilterEntity(
                    displayName = "Classic Chrome",
                    category    = "Film",
                    exposure    = 0f,
                    brightness  = -2f,
                    contrast    = 1.22f,
                    highlights  = -18f,
                    shadows     = 6f,
                    whites      = -2f,
                    blacks      = -18f,
                    temperature = 2f,
                    tint        = 2f,
                    saturation  = 0.55f,
                    vibrance    = -10f,
                    hslAdjustments = """{"red":{"s":-10,"l":2},"orange":{"s":-14,"l":4},"yellow":{"h":-6,"s":-20},"green":{"h":-10,"s":-42,"l":-10},"blue":{"h":-6,"s":-26,"l":-14}}""",
                    fade        = 4f,
                    vignette    = 16f,
                    grain       = 10f,
                    isDefault   = true,
                    presetKey = "classic_chrome",
                ),
            )
        }

        /** Presets supplied by [DefaultFilterSource]. */
        val DEFAULT_FILTERS: List<FilterEntity> by lazy {
            // Runs once, on the first read of this list or of BUILT_IN_FILTERS. Whatever
            // DefaultFilterSource.load returns for DefaultFilterSource.source is cached for the
            // life of the process.
            DefaultFilterSource.load(DefaultFilterSource.source)
        }

        /**
         * This is the only list that presetForKey searches, so a preset that is in neither source
         * list can never be found by its key.
         */
        val BUILT_IN_FILTERS: List<FilterEntity> by lazy {
            // The classic entries come first. Since presetForKey uses firstOrNull, a presetKey
            // that appears in both lists resolves to the classic entry.
            CLASSIC_FILTERS + DEFAULT_FILTERS
        }

        /**
         * The copy keeps displayName, category, every adjustment, presetKey, isEnabled,
         * legacyEffectKey and ownerId. Because presetKey survives, resetAdjustments on the draft
         * later finds the original preset again. For example, a draft of "Golden Hour" resets to
         * temperature 28f and vignette 18f.
         */
        fun editableCopyOfPreset(
            preset: FilterEntity,
            now: Long
        ): FilterEntity {
            // A failing check throws IllegalStateException with this message. Since the copy has
            // isDefault set to false, passing a draft back into this function fails here.
            check(preset.isDefault) { "Only a built-in preset can be copied into a preset draft" }
            // A fresh sync id keeps the draft a separate sync record from the preset it came from.
            // Without it, the draft would share an identity with the preset.
            val clonedSyncId = UUID.randomUUID().toString()
            // Using the single value now for both createdAt and updatedAt makes the draft look new
            // and never edited. Setting isSynced and the deletion fields back to their defaults
            // makes the draft a live record that still has to be synced, whatever state the preset
            // carried.
            return preset.copy(
                id = 0,
                createdAt = now,
                isDefault = false,
                syncId = clonedSyncId,
                updatedAt = now,
                isSynced = false,
                isDeleted = false,
                deletedAt = null
            )
        }

        /**
         * Compares display name, category, adjustments, beauty settings and legacy effect key;
         * ids, preset keys, timestamps and sync fields are ignored.
         */
        fun hasSameRecipe(left: FilterEntity, right: FilterEntity): Boolean =
            left.displayName == right.displayName &&
                left.category == right.category &&
                left.exposure == right.exposure &&
                left.brightness == right.brightness &&
                left.contrast == right.contrast &&
                left.highlights == right.highlights &&
                left.shadows == right.shadows &&
                left.whites == right.whites &&
                left.blacks == right.blacks &&
                left.temperature == right.temperature &&
                left.tint == right.tint &&
                left.saturation == right.saturation &&
                left.vibrance == right.vibrance &&
                left.hslAdjustments == right.hslAdjustments &&
                left.fade == right.fade &&
                left.vignette == right.vignette &&
                left.grain == right.grain &&
                left.beautyAdjustments == right.beautyAdjustments &&
                left.legacyEffectKey == right.legacyEffectKey

        /**
         * Finds the built-in filter whose preset key matches [key], or null.
         */
        fun presetForKey(key: String?): FilterEntity? =
            key?.let { presetKey ->
                BUILT_IN_FILTERS.firstOrNull { it.presetKey == presetKey }
            }

        /**
         * Picks a source filter in three steps. First, it uses the built-in preset that matches
         * presetKey. If there is none, and hslAdjustments parses as an envelope whose legacyBase
         * is false, it uses FilterCodec's default filter for this display name. Otherwise it uses
         * a bare constructor instance. If parseFilterEnvelope returns null, the test null == false
         * is false, so the third branch is taken. Only the adjustment fields, beautyAdjustments
         * and legacyEffectKey are replaced. Identity, presetKey, isEnabled, timestamps and sync
         * flags stay as they were, which means updatedAt and isSynced are not touched.
         */
        fun resetAdjustments(filter: FilterEntity): FilterEntity {
            // A null presetKey, or one that matches no built-in, gives null here and passes
            // control to the envelope check.
            val source = presetForKey(filter.presetKey)
                ?: if (FilterCodec.parseFilterEnvelope(filter.hslAdjustments)?.legacyBase == false) {
                    // The category is copied back so that a reset does not move the filter into
                    // whatever category createDefaultFilter assigns.
                    FilterCodec.createDefaultFilter(filter.displayName).copy(category = filter.category)
                } else {
                    // This instance is built only to provide default values. Its own syncId and
                    // timestamps are thrown away, because the copy below takes only adjustment
                    // fields from it. A reset through this branch leaves contrast and saturation
                    // at 1f, hslAdjustments and beautyAdjustments null, and everything else at 0f.
                    FilterEntity(displayName = filter.displayName, category = filter.category)
                }
            // The list of fields here has to be kept in step with the constructor. Any adjustment
            // field added to the class but not named here would keep its edited value after a
            // reset.
            return filter.copy(
                exposure = source.exposure,
                brightness = source.brightness,
                contrast = source.contrast,
                highlights = source.highlights,
                shadows = source.shadows,
                whites = source.whites,
                blacks = source.blacks,
                temperature = source.temperature,
                tint = source.tint,
                saturation = source.saturation,
                vibrance = source.vibrance,
                hslAdjustments = source.hslAdjustments,
                fade = source.fade,
                vignette = source.vignette,
                grain = source.grain,
                beautyAdjustments = source.beautyAdjustments,
                legacyEffectKey = source.legacyEffectKey
            )
        }

    }
}
