/*
 * Searches for a JPEG encoding that fits a byte budget by calling the supplied encode callback at
 * falling quality and then falling scale. It first encodes at startQuality and full scale, then at
 * each QUALITY_STEPS value below the start, then shrinks scale by SCALE_STEP at the last quality
 * used until minScale is reached. Every successful encode is logged as an Attempt and the smallest
 * result is tracked, so the first try within budget returns fitted = true and otherwise the
 * smallest one comes back with fitted = false.
 */
package com.norvilor.photobooth.domain.printer

import kotlin.math.max

object EpsonJpegByteBudget {
    /**
     * Batas keras ukuran payload JPEG yang dijamin diterima firmware printer.
     */
    const val FIRMWARE_GUARANTEED_LIMIT_BYTES: Int = 3_145_728

    /**
     * Default budget for fit, set below the firmware limit above.
     */
    const val PAYLOAD_BUDGET_BYTES: Int = 3_000_000

    /**
     * Only steps strictly below the start quality are tried, so a start of 89 tries 88 and then
     * 85.
     */
    val QUALITY_STEPS: IntArray = intArrayOf(
        92,
        90,
        88,
        85
    )

    /**
     * Mengembalikan [Outcome] berisi bytes JPEG terbaik. Kalau payload
     * masih di atas budget setelah loop selesai, hasil terkecil dikembalikan dengan
     * [Outcome.fitted] = false sebagai sinyal ke caller.
     */
    fun fit(
        startQuality: Int,
        minScale: Double,
        budgetBytes: Int = PAYLOAD_BUDGET_BYTES,
        encode: (quality: Int, scale: Double) -> ByteArray?,
    ): Outcome? {
        val attempts: ArrayList<Attempt> = ArrayList<Attempt>(4)
        var smallestBytes: Pair<ByteArray, Attempt>? = null

        // toList copies the attempts, so a returned Outcome does not change if more tries are
        // added.
        fun fittedOutcome(
            bytes: ByteArray,
            quality: Int,
            scale: Double,
        ): Outcome = Outcome(
            bytes = bytes,
            quality = quality,
            scale = scale,
            attempts = attempts.toList(),
            fitted = true,
        )

        // Mencatat setiap percobaan dan menyimpan hasil terkecil sejauh ini.
        fun tryEncode(
            quality: Int,
            scale: Double,
        ): ByteArray? {
            val bytes: ByteArray = encode(quality, scale) ?: return null
            val attempt: Attempt = Attempt(quality, scale, bytes.size)
            attempts.add(attempt)
            val currentBest = smallestBytes
            // Strict less-than keeps the earlier, higher-quality attempt when sizes tie.
            if (currentBest == null || bytes.size < currentBest.first.size) {
                smallestBytes = Pair(bytes, attempt)
            }
            return bytes
        }

        var workingQuality: Int = startQuality
        // A null on this first encode makes fit return null, while later nulls end the search with
        // the smallest result so far.
        val firstBytes: ByteArray = tryEncode(workingQuality, 1.0) ?: return null

        if (firstBytes.size <= budgetBytes) {
            return fittedOutcome(firstBytes, workingQuality, 1.0)
        }

        // 2. Iterasi quality step (selalu start scale=1.0).
        for (q in QUALITY_STEPS) {
            if (q >= workingQuality) continue
            workingQuality = q
            val bytes: ByteArray = tryEncode(workingQuality, 1.0) ?: return smallest(
                attempts,
                smallestBytes
            )
            if (bytes.size <= budgetBytes) {
                return fittedOutcome(bytes, workingQuality, 1.0)
            }
        }

        // 3. Iterasi scale step @ quality terakhir.
        var scale: Double = 1.0
        // A minScale of 1 or more skips scaling entirely.
        val scaleFloor: Double = minScale.coerceIn(0.0, 1.0)
        while (scale > scaleFloor) {
            // With minScale 0.6 the scales run 0.85, 0.7225, 0.614125, then 0.6 because 0.522 is
            // raised to the floor, which ends the loop.
            scale = max(scaleFloor, scale * SCALE_STEP)
            val bytes: ByteArray = tryEncode(workingQuality, scale) ?: return smallest(
                attempts,
                smallestBytes
            )
            if (bytes.size <= budgetBytes) {
                return fittedOutcome(bytes, workingQuality, scale)
            }
        }

        return smallest(attempts, smallestBytes)
    }

    private fun smallest(
        attempts: List<Attempt>,
        best: Pair<ByteArray, Attempt>?
    ): Outcome? {
        if (best == null) return null
        return Outcome(
            bytes = best.first,
            quality = best.second.quality,
            scale = best.second.scale,
            attempts = attempts.toList(),
            fitted = false,
        )
    }

    data class Attempt(
        val quality: Int,
        val scale: Double,
        val bytes: Int,
    )

    data class Outcome(
        val bytes: ByteArray,
        val quality: Int,
        val scale: Double,
        val attempts: List<Attempt>,
        val fitted: Boolean,
    ) {
        /**
         * True whenever fit needed more than the first encode.
         */
        val budgetApplied: Boolean
            get() = attempts.size > 1

        /**
         * Outcomes built by fit always hold the first attempt, so first() has an element.
         */
        val firstBytes: Int
            get() = attempts.first().bytes

        val firstQuality: Int
            get() = attempts.first().quality
    }

    const val SCALE_STEP: Double = 0.85
}
