/*
 * Sorts free-form printer identity strings into Epson families. Two regexes detect the
 * ESC/P-R-style L and ET series, and one detects SureLab SL-D models. Model substrings pick a
 * specific family.
 */
package com.norvilor.photobooth.domain.printer

/**
 * Pure model-string classification into Epson printer families.
 */
object EpsonModelClassification {

    private val L_SERIES = Regex("EPSON\\s+L\\d{3,5}\\s*Series", RegexOption.IGNORE_CASE)
    private val ET_SERIES = Regex("EPSON\\s+ET-\\d{4,5}\\s*Series", RegexOption.IGNORE_CASE)
    private val SL_SERIES = Regex("EPSON\\s+SL-D\\d{3,4}", RegexOption.IGNORE_CASE)

    fun isEscpRTarget(identity: String): Boolean =
        L_SERIES.containsMatchIn(identity) || ET_SERIES.containsMatchIn(identity)

    fun isSureLab(identity: String): Boolean = SL_SERIES.containsMatchIn(identity)

    fun modelFamily(identity: String): EpsonFamily {
        val upper = identity.uppercase()
        // Order matters because specific models are checked before the generic regex fallback. For
        // example, "EPSON ET-18100 Series" maps to L18050, not L_GENERIC. Matching uses the
        // upper-cased identity.
        return when {
            "L18050" in upper || "ET-18100" in upper -> EpsonFamily.L18050
            "L11050" in upper -> EpsonFamily.L11050
            "L8050" in upper -> EpsonFamily.L8050
            "L3250" in upper || "L3210" in upper || "L3260" in upper -> EpsonFamily.L3250
            "SL-D530" in upper || "SL-D500" in upper -> EpsonFamily.SL_D530
            // Catches unlisted models such as "EPSON L805 Series", where 805 fits the
            // three-to-five digit rule.
            isEscpRTarget(identity) -> EpsonFamily.L_GENERIC
            else -> EpsonFamily.UNKNOWN
        }
    }
}
