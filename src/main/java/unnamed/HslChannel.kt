package unnamed

/** One colour band of the HSL panel: its key in the HSL JSON, its label and its swatch colour (packed ARGB). */
data class HslChannel(
    @JvmField val key: String,
    @JvmField val labelRes: Int,
    @JvmField val color: Long,
)

/** A band's hue, saturation and lightness shifts (-100..100; all 0 when the band is untouched). */
data class HslValues(
    @JvmField val hue: Float = 0f,
    @JvmField val saturation: Float = 0f,
    @JvmField val lightness: Float = 0f,
)
