/*
 * Enumerates Epson printer family values, including L_GENERIC and UNKNOWN.
 */
package com.norvilor.photobooth.domain.printer

enum class EpsonFamily {
    L18050,
    L11050,
    L8050,
    L3250,
    L_GENERIC,
    SL_D530,
    UNKNOWN,
}
