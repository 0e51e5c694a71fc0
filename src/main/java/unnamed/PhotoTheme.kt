/*
 * Lists the selectable color themes and turns a stored name back into one.
 */
package unnamed

/**
 * The app's color themes; ColorSchemes holds the seed colors of each. The stored setting
 * "app_theme_color" names one of them.
 */
enum class PhotoTheme {
    BLUE,
    NATURAL,
    PURPLE,
    GREEN,
    YELLOW,
    PINK,
    BROWN,
    AURORA,
    SUNSET,
    MIDNIGHT,
    CANDY,
    CITRUS;

    /**
     * Names must match exactly, case included, so "blue" also falls back to BLUE.
     */
    companion object {
        /** The theme with this name; an unknown or missing name gives BLUE. */
        @JvmStatic
        fun fromName(name: String?): PhotoTheme = entries.firstOrNull { it.name == name } ?: BLUE
    }
}
