package com.norvilor.photobooth.domain.printer

/**
 * Maps a printer plugin id to a printer family key, falling back to "fam_" plus the plugin id.
 */
fun printerFamilyKey(pluginId: String?): String {
    // A null plugin id gives "fam_unknown", as does a plugin id of "unknown".
    val id = pluginId ?: return "fam_unknown"
    return when {
        // Checks run in order, so an id matching several rules gets the first family listed.
        id.endsWith("canon_selphy") -> "fam_canon_selphy"
        id.endsWith("thermal") -> "fam_thermal"
        id.contains("escp") -> "fam_epson_l"
        id.contains("ipp") -> "fam_epson_surelab"
        else -> "fam_${id}"
    }
}

/**
 * UNSPECIFIED ranks above SENT and below ACCEPTED.
 */
fun PrintCompletionCertainty.completionRank(): Int = when (this) {
    PrintCompletionCertainty.SENT -> 0
    PrintCompletionCertainty.UNSPECIFIED -> 1
    PrintCompletionCertainty.ACCEPTED -> 2
    PrintCompletionCertainty.CONFIRMED -> 3
}
