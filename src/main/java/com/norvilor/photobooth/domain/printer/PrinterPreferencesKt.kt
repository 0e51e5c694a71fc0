/*
 * Reads and updates Epson print adjustment profiles in PrinterPreferences, keyed by printer,
 * paper, media and quality ids. A lookup tries the exact key, then the same key under the
 * "?pending" printer id, then falls back to default adjustments. An update starts from that
 * resolved value, so a first edit inherits any "?pending" profile.
 */
package com.norvilor.photobooth.domain.printer

fun PrinterPreferences.epsonAdjustmentsFor(
    printerId: String,
    paperId: String,
    mediaId: String,
    qualityId: String
): EpsonPrintAdjustments {
    // Direct match
    val key = EpsonPrintProfileKey.of(printerId, paperId, mediaId, qualityId)
    // The "?pending" lookup below still runs when this hits, but its result is used only if this
    // one is null.
    val exact = epsonPrintProfiles[key]
    
    // Fallback to the profile stored under the "?pending" printer id
    val pending = epsonPrintProfiles[EpsonPrintProfileKey.of("?pending", paperId, mediaId, qualityId)]
    
    // Stored profiles are normalized on read, while the fallback default is returned as
    // constructed.
    return (exact ?: pending)?.normalized() ?: EpsonPrintAdjustments()
}

fun PrinterPreferences.withEpsonAdjustments(
    printerId: String,
    paperId: String,
    mediaId: String,
    qualityId: String,
    mutate: (EpsonPrintAdjustments) -> EpsonPrintAdjustments
): PrinterPreferences {
    val key = EpsonPrintProfileKey.of(printerId, paperId, mediaId, qualityId)
    val current = epsonAdjustmentsFor(printerId, paperId, mediaId, qualityId)
    val updated = mutate(current).normalized()
    // Adding the pair replaces any entry under the same key and yields a new map, so the receiver
    // stays unchanged.
    return copy(epsonPrintProfiles = epsonPrintProfiles + (key to updated))
}
