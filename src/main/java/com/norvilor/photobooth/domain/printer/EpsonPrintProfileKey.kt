package com.norvilor.photobooth.domain.printer

/** Builds a composite key from printer, paper, media and quality ids. */
object EpsonPrintProfileKey {
    const val UNASSIGNED_PRINTER = "?pending"

    /**
     * The unit separator control character keeps joined parts from running together.
     */
    private const val SEPARATOR = "\u001F"

    /**
     * A blank printer id becomes UNASSIGNED_PRINTER. Every part is trimmed, so " A " becomes "A".
     */
    fun of(
        printerId: String,
        paperId: String,
        mediaId: String,
        qualityId: String,
    ): String = listOf(
        printerId.trim().ifBlank { UNASSIGNED_PRINTER },
        paperId,
        mediaId,
        qualityId,
    ).joinToString(SEPARATOR) { it.trim() }
}
