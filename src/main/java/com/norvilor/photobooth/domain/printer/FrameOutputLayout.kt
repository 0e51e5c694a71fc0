/*
 * Picks how a frame is laid out on paper: strip canvases keep the requested layout, and any other
 * canvas is forced to AS_DESIGNED.
 */
package com.norvilor.photobooth.domain.printer

enum class FrameOutputLayout {
    AS_DESIGNED,
    DUPLICATE_STRIP_ON_4R;

    companion object {
        fun normalize(requested: FrameOutputLayout, sourceCanvas: FrameCanvasSpec): FrameOutputLayout {
            return if (sourceCanvas.isStrip()) requested else AS_DESIGNED
        }

        fun resolveStored(value: String?, sourceCanvas: FrameCanvasSpec): FrameOutputLayout {
            // The stored name is trimmed and matched ignoring case; a null or unknown name falls
            // back to DUPLICATE_STRIP_ON_4R for strips.
            val requested = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
                ?: if (sourceCanvas.isStrip()) DUPLICATE_STRIP_ON_4R else AS_DESIGNED
            return normalize(requested, sourceCanvas)
        }
    }
}
