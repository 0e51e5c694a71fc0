/*
 * Holds the fixed wedding themes and their welcome backgrounds, paired by index, plus a lookup
 * that cannot miss: byId returns the matching theme, or the first theme for a null or unknown id.
 */
package unnamed

/**
 * One wedding theme: colours are ARGB longs (the screens pass them to Compose Color and the frame
 * renderer draws backgroundColor on its canvas); color is the accent a theme pick writes to the
 * settings.
 */
data class ThemeOption3(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val backgroundColor: Long,
    @JvmField val textColor: Long,
    @JvmField val color: Long,
)

/**
 * The wedding themes and welcome backgrounds. backgroundIds[i] is the default background of
 * themes[i] (the frame renderer falls back on that order); the settings accept only these ids.
 */
object ThemeCatalog {
    /**
     * Order matters here: entry i pairs with backgroundIds[i], and the first entry is what byId
     * falls back on, so reordering changes both defaults.
     */
    @JvmField
    val themes: List<ThemeOption3> = listOf(
        ThemeOption3("ivory-vows", "Ivory Vows", 0xFFFBF7F0, 0xFF3B3128, 0xFFD7E7EE),
        ThemeOption3("sage-garden", "Sage Garden", 0xFFEEF2EA, 0xFF2F3B2C, 0xFFB9CBB0),
        ThemeOption3("blush-romance", "Blush Romance", 0xFFFBEFEF, 0xFF4A2E33, 0xFFE8C4C8),
        ThemeOption3("midnight-gold", "Midnight Gold", 0xFF1E2230, 0xFFF3E7C9, 0xFFC9A55C),
    )

    /**
     * Keep the same length and order as themes, since each background is found by its theme's
     * index.
     */
    @JvmField
    val backgroundIds: List<String> = listOf("ivory-bloom", "sage-leaves", "blush-petals", "midnight-stars")

    // The settings screen reads the same lists under these names.
    @JvmField val THEMES: List<ThemeOption3> = themes
    @JvmField val BACKGROUND_IDS: List<String> = backgroundIds

    /** The theme with this id, or the first theme for an unknown id. */
    @JvmStatic
    fun byId(id: String?): ThemeOption3 = themes.firstOrNull { it.id == id } ?: themes.first()
}
