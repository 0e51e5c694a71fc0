package unnamed

/**
 * A built-in look: a five-stop tone [curve], a [saturation] factor, and colour tints added in the
 * shadows and the mid-tones (one value per channel).
 */
data class LutPreset(
    val curve: List<Float>,
    val saturation: Float,
    val shadowTint: List<Float> = listOf(0f, 0f, 0f),
    val midTint: List<Float> = listOf(0f, 0f, 0f),
)
