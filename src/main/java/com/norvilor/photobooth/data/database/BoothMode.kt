package com.norvilor.photobooth.data.database

/**
 * Booth modes and the print behaviour each of them uses.
 */
enum class BoothMode {
    REGULAR,
    PAS_PHOTO,
    PHOTOGRAPHER,
    /**
     * PHOTOCARD is the only mode that is both exact-size and portrait; REGULAR is neither.
     */
    PHOTOCARD;

    /**
     * True if this mode prints at exact size (Pas Photo / Photocard).
     */
    val printsExactSize: Boolean
        get() = this == PAS_PHOTO || this == PHOTOCARD

    /**
     * True if this mode prints portrait-oriented output (Photographer / Photocard).
     */
    val printsPortrait: Boolean
        get() = this == PHOTOGRAPHER || this == PHOTOCARD

    /**
     * Lookups are case-sensitive, so "photocard" gives false just like an unknown name.
     */
    companion object {
        /**
         * Matches [mode] exactly against the mode names. Returns `false` for
         * null or any unrecognized string.
         */
        fun printsExactSize(mode: String?): Boolean =
            entries.find { it.name == mode }?.printsExactSize ?: false

        /**
         * Matches [mode] exactly against the mode names. Returns `false` for
         * null or any unrecognized string.
         */
        fun printsPortrait(mode: String?): Boolean =
            entries.find { it.name == mode }?.printsPortrait ?: false
    }
}
