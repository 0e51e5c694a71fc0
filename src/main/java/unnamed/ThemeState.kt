/*
 * Holds one photocard theme's fixed data. templateRes copies resourceName and name reads label,
 * for the readers that use those names.
 */
package unnamed

/**
 * A photocard theme (card style) of [PhotocardStyles.STYLES]: its id as the worker knows it,
 * the label and line the picker shows, its colours (packed ARGB) and the drawable of its preview.
 */
class ThemeState(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val color: Long,
    @JvmField val description: String,
    @JvmField val resourceName: String,
    @JvmField val accentColor: Long,
) {
    /** The preview drawable's name, as the theme grid reads it. */
    @JvmField
    val templateRes: String = resourceName

    val name: String get() = label

    /**
     * Prints only id and label, leaving out colours and text.
     */
    override fun toString(): String = "ThemeState(id=$id, label=$label)"
}
