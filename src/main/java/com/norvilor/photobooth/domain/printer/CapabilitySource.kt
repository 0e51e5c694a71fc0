package com.norvilor.photobooth.domain.printer

/** How capabilities were obtained. */
enum class CapabilitySource {
    /** Unknown or unavailable */
    UNKNOWN,
    /** Reported over IPP */
    IPP,
    /** From a local printer profile */
    LOCAL_PROFILE,
    /** IPP capabilities combined with a local profile */
    IPP_WITH_LOCAL_PROFILE,
    /** From Epson Connect */
    EPSON_CONNECT,
}
