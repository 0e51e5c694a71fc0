/*
 * Turns aspect-ratio text into one width-over-height Float.
 */
package unnamed

/** Aspect-ratio text from the settings. */
object SampledDecoder {
    /**
     * "4:3", "4/3" or "4x3" gives width over height; a plain number is taken as the ratio itself;
     * blank text gives [default]. Anything else, or a ratio that is not positive and finite,
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun parseAspect(text: String?, default: Float): Float {
        val value = text?.trim().orEmpty()
        if (value.isEmpty()) return default
        // Any of the four separators splits the text. "16x9" gives 16 over 9, about 1.778, while
        // "4:3:2" gives three parts and is rejected.
        val parts = value.split(':', '/', 'x', 'X')
        val ratio = when (parts.size) {
            1 -> parts[0].trim().toFloatOrNull()
            2 -> {
                val w = parts[0].trim().toFloatOrNull()
                val h = parts[1].trim().toFloatOrNull()
                // "4:0" yields null here instead of dividing by zero, so it fails the require
                // below.
                if (w != null && h != null && h != 0f) w / h else null
            }
            else -> null
        }
        // The error message quotes the untrimmed input.
        require(ratio != null && ratio.isFinite() && ratio > 0f) { "Bad aspect ratio: $text" }
        return ratio
    }
}
