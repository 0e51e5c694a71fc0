/*
 * Names where a JPEG config came from, each with a telemetry string.
 */
package com.norvilor.photobooth.domain.printer

enum class EpsonJpegConfigOrigin(val telemetryValue: String) {
    BUILTIN("builtin"),
    FRESH("admin"),
    CACHE("cache"),
}
