package unnamed

/**
 * Base element for a block of text-rendering state.
 *
 * Applying the element writes each field only when it's distinct from the
 * current value, so unchanged fields trigger no invalidation.
 *
 * Subclasses only need to provide the abstract members below; equality,
 * hashing, and [applyTo] are built from them.
 */
internal abstract class AbstractStyleElement<N : CameraController4>(
) : ur6<N>() {

    abstract val color: Long

    abstract val fontSize: Long

    abstract val fontFamily: StrokeStyle

    abstract val fontWeight: StrokeStyle

    abstract val letterSpacing: Float

    abstract val lineHeight: Float

    abstract val baselineShift: Float

    /**
     * Apply every field to [text]. Fields equal to the current value
     * are skipped, so applying to an unchanged block is free.
     */
    fun applyTo(text: CameraController4) {
        if (text.color != color) {
            text.color = color
            text.onPaintChanged()
        }
        if (text.fontSize != fontSize) {
            text.fontSize = fontSize
            text.onPaintChanged()
        }
        if (text.fontFamily != fontFamily) {
            text.fontFamily = fontFamily
            text.onFontChanged()
        }
        if (text.fontWeight != fontWeight) {
            text.fontWeight = fontWeight
            text.onFontChanged()
        }
        // compareTo, unlike ==, treats NaN as equal to NaN and 0.0 as distinct from -0.0, so a NaN
        // field isn't rewritten on every apply.
        if (text.letterSpacing.compareTo(letterSpacing) != 0) {
            text.letterSpacing = letterSpacing
            text.onFontChanged()
        }
        // Line height and baseline shift affect layout, so they notify onLayoutChanged rather than
        // onFontChanged.
        if (text.lineHeight.compareTo(lineHeight) != 0) {
            text.lineHeight = lineHeight
            text.onLayoutChanged()
        }
        if (text.baselineShift.compareTo(baselineShift) != 0) {
            text.baselineShift = baselineShift
            text.onLayoutChanged()
        }
    }

    /**
     * Equality covers only the seven abstract fields, so instances of different subclasses with
     * matching values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbstractStyleElement<*>) return false
        return this.color == other.color &&
               this.fontSize == other.fontSize &&
               this.fontFamily == other.fontFamily &&
               this.fontWeight == other.fontWeight &&
               this.letterSpacing.compareTo(other.letterSpacing) == 0 &&
               this.lineHeight.compareTo(other.lineHeight) == 0 &&
               this.baselineShift.compareTo(other.baselineShift) == 0
    }

    /**
     * Hashes the same fields as equals, and Float.hashCode agrees with compareTo on NaN and -0.0,
     * so equal elements get equal hashes.
     */
    override fun hashCode(): Int {
            var result = color.hashCode()
            result = (31 * result) + fontSize.hashCode()
            result = (31 * result) + fontFamily.hashCode()
            result = (31 * result) + fontWeight.hashCode()
            result = (31 * result) + letterSpacing.hashCode()
            result = (31 * result) + lineHeight.hashCode()
            result = (31 * result) + baselineShift.hashCode()
            return result
    }
}
