/*
 * Builds a 33×33×33 RGBA color lookup table from a filter recipe by running every grid color
 * through a fixed adjustment pipeline, and keeps the eight most recently used tables. buildLut
 * normalizes the recipe and decodes each grid coordinate from sRGB to linear. It then calls
 * applyRecipe, which applies exposure, white balance, contrast, saturation, tone, hue and vibrance
 * in linear space, encodes back to sRGB, applies curves and a built-in look chosen by lutID. After
 * that, an external cube LUT may be blended in. Per-recipe factors come from RecipeFactors, built
 * once per table.
 */
package unnamed

import com.norvilor.photobooth.domain.filters.FilterRecipe
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal object FilterLutGenerator {

    /**
     * 33 points per axis gives 35,937 entries, or 143,748 floats.
     */
    private const val LUT_SIZE = 33

    /**
     * accessOrder = true makes each get move its entry to the end; removeEldestEntry then drops
     * the least recently used table once a ninth is added.
     */
    private val lutCache = object : LinkedHashMap<FilterRecipe, Lut3d>(8, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<FilterRecipe, Lut3d>?): Boolean =
            size > 8
    }

    /**
     * Synchronized because even a cache read reorders the access-ordered map.
     */
    @Synchronized
    fun buildLut(recipe: FilterRecipe, externalLut: CubeLut?): Lut3d {
        val r = recipe.validated().colorOnly()

        // A cube LUT reference without a loaded cube is dropped from the recipe.
        val cacheKey = if (r.lutID?.startsWith("cube:") == true && externalLut == null) {
            r.copy(lutID = null)
        } else {
            r
        }

        lutCache[cacheKey]?.let { return it }

        val N = LUT_SIZE
        val out = FloatArray(N * N * N * 4)

        // Each grid index is decoded from sRGB to linear once, e.g. i = 16 gives c = 0.5 and
        // ((0.555)/1.055)^2.4 ≈ 0.214.
        val linearLut = FloatArray(N) { i ->
            val c = i / (N - 1).toFloat()
            if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).pow(2.4f)
        }

        // Scratch arrays reused for all points; bias receives the look or cube output before
        // blending.
        val rgb = FloatArray(3)
        val bias = FloatArray(3)
        val tintVals = RecipeFactors(cacheKey)

        // RGBA entries, red varying fastest.
        var idx = 0
        // The entry for (ri, gi, bi) starts at ((bi·N + gi)·N + ri)·4.
        for (bi in 0 until N) {
            for (gi in 0 until N) {
                for (ri in 0 until N) {
                    rgb[0] = linearLut[ri]
                    rgb[1] = linearLut[gi]
                    rgb[2] = linearLut[bi]

                    applyRecipe(rgb, cacheKey, tintVals, bias)

                    // Linear blend toward the cube result, e.g. intensity 0.5, channel 0.4 and
                    // cube 0.6 give 0.5; intensity 0 skips the lookup.
                    if (externalLut != null && cacheKey.lutIntensity > 0f) {
                        externalLut.applyLut(rgb, bias)
                        for (c in 0..2) {
                            rgb[c] = (bias[c] - rgb[c]) * cacheKey.lutIntensity + rgb[c]
                        }
                    }

                    // Channels are clamped to [0, 1], and alpha is always 1.
                    out[idx++] = rgb[0].coerceIn(0f, 1f)
                    out[idx++] = rgb[1].coerceIn(0f, 1f)
                    out[idx++] = rgb[2].coerceIn(0f, 1f)
                    out[idx++] = 1f
                }
            }
        }

        val result = Lut3d(out)
        lutCache[cacheKey] = result
        return result
    }

    /**
     * Five-stop curves for the two monochrome looks.
     */
    private val grainStops: List<Float> = listOf(0.018f, 0.20f, 0.49f, 0.77f, 0.985f)
    private val neutralStops: List<Float> = listOf(0.000f, 0.16f, 0.49f, 0.83f, 1.000f)

    /**
     * Looks matched by lutID in the else branch of applyRecipe; an id found nowhere leaves colors
     * unchanged.
     */
    private val presets: Map<String, LutPreset> = mapOf(
        "naturalGlowV2" to
            LutPreset(
                curve = listOf(0.000f, 0.26f, 0.52f, 0.77f, 0.990f),
                saturation = 0.98f,
            ),
        "roseGlowV2" to
            LutPreset(
                curve = listOf(0.012f, 0.27f, 0.53f, 0.78f, 0.990f),
                saturation = 0.95f,
                shadowTint = listOf(0.012f, 0.000f, 0.010f),
                midTint = listOf(0.025f, -0.004f, 0.012f),
            ),
        "peachGlowV2" to
            LutPreset(
                curve = listOf(0.006f, 0.26f, 0.53f, 0.78f, 0.990f),
                saturation = 1.00f,
                shadowTint = listOf(0.010f, 0.006f, -0.004f),
                midTint = listOf(0.028f, 0.011f, -0.021f),
            ),
        "softStudioV2" to
            LutPreset(
                curve = listOf(0.014f, 0.27f, 0.52f, 0.76f, 0.985f),
                saturation = 0.93f,
                midTint = listOf(0.008f, 0.008f, 0.003f),
            ),
        "classicContrastV2" to
            LutPreset(
                curve = listOf(0.002f, 0.19f, 0.49f, 0.81f, 0.995f),
                saturation = 1.08f,
                shadowTint = listOf(-0.007f, 0.001f, 0.009f),
                midTint = listOf(0.018f, 0.003f, -0.014f),
            ),
        "nordicNaturalV2" to
            LutPreset(
                curve = listOf(0.000f, 0.24f, 0.51f, 0.78f, 0.995f),
                saturation = 0.98f,
                shadowTint = listOf(-0.005f, 0.006f, 0.008f),
                midTint = listOf(0.008f, 0.008f, -0.005f),
            ),
        "portrait400V2" to
            LutPreset(
                curve = listOf(0.023f, 0.26f, 0.53f, 0.78f, 0.975f),
                saturation = 0.85f,
                shadowTint = listOf(0.013f, 0.009f, 0.012f),
                midTint = listOf(0.032f, 0.012f, -0.018f),
            ),
        "golden200V2" to
            LutPreset(
                curve = listOf(0.012f, 0.23f, 0.53f, 0.81f, 0.986f),
                saturation = 1.07f,
                shadowTint = listOf(0.017f, 0.006f, -0.010f),
                midTint = listOf(0.043f, 0.019f, -0.035f),
            ),
        "chromeClassicV2" to
            LutPreset(
                curve = listOf(0.015f, 0.20f, 0.46f, 0.75f, 0.985f),
                saturation = 0.72f,
                shadowTint = listOf(-0.014f, 0.012f, 0.019f),
                midTint = listOf(0.018f, 0.004f, -0.019f),
            ),
        "cinemaTealV2" to
            LutPreset(
                curve = listOf(0.012f, 0.18f, 0.48f, 0.79f, 0.985f),
                saturation = 0.91f,
                shadowTint = listOf(-0.028f, 0.027f, 0.037f),
                midTint = listOf(0.041f, 0.013f, -0.027f),
            ),
    )

    // Piecewise-linear curve through five evenly spaced stops.
    private fun applyCurve(value: Float, stops: List<Float>): Float {
        // Example: 0.6 gives p = 2.4 and i = 2, so the result is stops[2] + 0.4·(stops[3] −
        // stops[2]); with neutralStops that is 0.626. The cap keeps input 1 at i = 3 with fraction
        // 1, giving stops[4].
        val p = value.coerceIn(0f, 1f) * 4f
        val i = p.toInt().coerceAtMost(3)
        return (p - i) * (stops[i + 1] - stops[i]) + stops[i]
    }

    /**
     * The weights sum to 1, so mixing a channel toward this value leaves the value itself
     * unchanged.
     */
    @JvmStatic
    fun luminance(rgb: FloatArray): Float =
        rgb[0] * 0.2126f + rgb[1] * 0.7152f + rgb[2] * 0.0722f

    private fun applyRecipe(
        rgb: FloatArray,
        recipe: FilterRecipe,
        tintVals: RecipeFactors,
        backupBuf: FloatArray,
    ) {
        for (i in 0..2) rgb[i] *= tintVals.exposure

        if (recipe.temperature != 0f || recipe.tint != 0f) {
            val oldLum = luminance(rgb)
            rgb[0] *= tintVals.redGain
            rgb[1] *= tintVals.greenGain
            rgb[2] *= tintVals.blueGain
            // Restores the pre-gain luminance, e.g. 0.2 before and 0.25 after gives scale 0.8. The
            // 1e-5 floor avoids dividing by zero, and black input keeps scale 1.
            val scale = if (oldLum > 0f) oldLum / max(luminance(rgb), 1e-5f) else 1f
            for (i in 0..2) rgb[i] *= scale
        }

        if (recipe.contrast != 0f || recipe.brightness != 0f) {
            for (i in 0..2) {
                // Pivots on 0.5, e.g. contrast 0.2 maps 0.3 to (−0.2)(1.2) + 0.5 = 0.26 before
                // brightness is added.
                rgb[i] = (rgb[i] - 0.5f) * (1f + recipe.contrast) + 0.5f + recipe.brightness
            }
        }

        // Read once and reused below; the saturation mix keeps luminance because the weights sum
        // to 1, so the value still holds for shadows and highlights.
        val lum = luminance(rgb)

        if (recipe.saturation != 0f) {
            for (i in 0..2) rgb[i] = lum + (rgb[i] - lum) * (1f + recipe.saturation)
        }

        if (recipe.shadows != 0f || recipe.highlights != 0f) {
            val l = lum.coerceIn(0f, 1f)
            // The shadow term (1−l)²·√l is zero at black and white, e.g. l = 0.25 and shadows 1
            // add 0.4·0.5625·0.5 = 0.1125. The highlight term grows with l², and both are added
            // equally to all channels.
            val liftAmount =
                recipe.shadows * 0.4f * (1f - l).pow(2) * sqrt(l) +
                recipe.highlights * 0.35f * l.pow(2)
            for (i in 0..2) rgb[i] += liftAmount
        }

        if (recipe.blackPoint != 0f || recipe.fade != 0f) {
            for (i in 0..2) {
                // Fade 1 maps 0 to 0.10 and 1 to 0.90; blackPoint 1 maps 0 to −0.08 and 1 to 1.17.
                rgb[i] =
                    rgb[i] * (1f + 0.25f * recipe.blackPoint - 0.20f * recipe.fade) +
                    0.10f * recipe.fade -
                    0.08f * recipe.blackPoint
            }
        }

        // Hue rotation around the luma axis.
        if (recipe.hue != 0f) {
            // Here "angle" holds the sine and s the cosine. With cosine 1 and sine 0 the matrix
            // below reduces to the identity.
            val angle = tintVals.hueSin
            val s = tintVals.hueCos
            val r0 = rgb[0]; val g0 = rgb[1]; val b0 = rgb[2]
            rgb[0] =
                r0 * (0.299f + 0.701f * s + 0.168f * angle) +
                g0 * (0.587f - 0.587f * s + 0.330f * angle) +
                b0 * (0.114f - 0.114f * s - 0.497f * angle)
            rgb[1] =
                r0 * (0.299f - 0.299f * s - 0.328f * angle) +
                g0 * (0.587f + 0.413f * s + 0.035f * angle) +
                b0 * (0.114f - 0.114f * s + 0.292f * angle)
            rgb[2] =
                r0 * (0.299f - 0.300f * s + 1.250f * angle) +
                g0 * (0.587f - 0.588f * s - 1.050f * angle) +
                b0 * (0.114f + 0.886f * s - 0.203f * angle)
        }

        if (recipe.vibrance != 0f) {
            val lv = luminance(rgb)
            val maxRgb = max(rgb[0], max(rgb[1], rgb[2]))
            val minRgb = min(rgb[0], min(rgb[1], rgb[2]))
            val sat = (maxRgb - minRgb).coerceIn(0f, 1f)
            val boost =
                if (recipe.vibrance > 0f) recipe.vibrance * (1f - sat) else recipe.vibrance
            for (i in 0..2) rgb[i] = lv + (rgb[i] - lv) * (1f + 0.6f * boost)
        }

        // Encodes back to sRGB and clamps before any curve, so curves and looks work on display
        // values; the master curve runs before the per-channel ones.
        for (i in 0..2) {
            val c = rgb[i]
            val srgb =
                if (c <= 0.0031308f) 12.92f * c
                else (1.055f * c.pow(1f / 2.4f) - 0.055f)
            rgb[i] = srgb.coerceIn(0f, 1f)
            if (tintVals.useMasterCurve) rgb[i] = applyCurve(rgb[i], recipe.curves.master)
        }
        if (tintVals.useRedCurve) rgb[0] = applyCurve(rgb[0], recipe.curves.red)
        if (tintVals.useGreenCurve) rgb[1] = applyCurve(rgb[1], recipe.curves.green)
        if (tintVals.useBlueCurve) rgb[2] = applyCurve(rgb[2], recipe.curves.blue)
        recipe.lutID?.let { id ->
            if (recipe.lutIntensity > 0f) {
                when (id) {
                    "coolChrome" -> {
                        backupBuf[0] = rgb[0] * 0.95f
                        backupBuf[1] = rgb[1] * 1.01f
                        backupBuf[2] = rgb[2] * 1.04f + 0.01f
                    }
                    "warmFilm" -> {
                        backupBuf[0] = rgb[0] * 1.03f + 0.015f
                        backupBuf[1] = rgb[1] * 0.98f + 0.015f
                        backupBuf[2] = rgb[2] * 0.92f + 0.025f
                    }
                    "softWedding" -> for (i in 0..2) backupBuf[i] = rgb[i] * 0.93f + 0.04f
                    "monoProV2", "silverGrainV2" -> {
                        // A weighted gray is mapped through the chosen stops, and the same value
                        // fills all three channels.
                        val n = if (id == "silverGrainV2")
                            0.36f * rgb[0] + 0.52f * rgb[1] + 0.12f * rgb[2]
                        else
                            0.27f * rgb[0] + 0.64f * rgb[1] + 0.09f * rgb[2]
                        val curve = if (id == "silverGrainV2") grainStops else neutralStops
                        val mapped = applyCurve(n, curve)
                        backupBuf.fill(mapped)
                    }
                    else -> {
                        val preset = presets[id]
                        if (preset == null) {
                            // An unknown id copies the color, so the blend below leaves it
                            // unchanged.
                            System.arraycopy(rgb, 0, backupBuf, 0, 3)
                        } else {
                            val l = luminance(rgb)
                            // The shadow weight 4l(1−l)² peaks near 0.59 at l = 1/3, and the mid
                            // weight sin(πl) peaks at 1 when l = 0.5.
                            val shadow = max(0f, 1f - l).pow(2) * 4f * l
                            val mid = sin(l.coerceIn(0f, 1f) * PI.toFloat())
                            for (i in 0..2) {
                                val curved =
                                    applyCurve(l + (rgb[i] - l) * preset.saturation, preset.curve) + preset.shadowTint[i] * shadow + preset.midTint[i] * mid
                                backupBuf[i] = curved
                            }
                        }
                    }
                }
                // Blends toward the look by lutIntensity, as the cube blend in buildLut does.
                for (i in 0..2) {
                    rgb[i] = rgb[i] + (backupBuf[i] - rgb[i]) * recipe.lutIntensity
                }
            }
        }
    }
}
