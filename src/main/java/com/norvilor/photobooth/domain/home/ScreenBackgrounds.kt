/*
 * Defines a serializable screen background that names media by local path or remote key, with a
 * type defaulting to IMAGE and a cleared flag.
 */
package com.norvilor.photobooth.domain.home

import kotlinx.serialization.Serializable

class ScreenBackgrounds {
    // ── Screen background data class ─────────────────────────────────────────────────
    @Serializable
    data class ScreenBackground(
        val mediaPath: String? = null,
        val mediaType: String = "IMAGE",
        val remoteKey: String? = null,
        val cleared: Boolean = false,
    ) {
        /**
         * True if either the path or the key has non-blank text; cleared is not checked here.
         */
        val hasMedia: Boolean
            get() = !mediaPath.isNullOrBlank() || !remoteKey.isNullOrBlank()
    }
}
