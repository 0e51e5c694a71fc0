package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

/**
 * Resolved Epson ESCPR JPEG-quality policy.
 *
 * The default is the cap (98); the allowed qualities are 98, 95 and 92. A policy with another
 * schema version or quality is rejected by [validatedOrNull], which then returns null.
 */
@Serializable
data class EpsonEscprJpegPolicy(
    val schemaVersion: Int = CURRENT_SCHEMA_VERSION,
    val overrideEnabled: Boolean = false,
    val maxQuality: Int = DEFAULT_MAX_QUALITY,
) {
    /** Returns `this` when the policy is fully valid, otherwise null. */
    fun validatedOrNull(): EpsonEscprJpegPolicy? =
        if (schemaVersion != CURRENT_SCHEMA_VERSION || maxQuality !in ALLOWED_QUALITIES) null else this

    companion object {
        /**
         * Any other schemaVersion, older or newer, fails validation.
         */
        const val CURRENT_SCHEMA_VERSION = 1
        const val DEFAULT_MAX_QUALITY = 98
        /**
         * Membership must be exact, so 97 or 100 also fail validation. DEFAULT_MAX_QUALITY must
         * stay in this set, or the default policy becomes invalid.
         */
        private val ALLOWED_QUALITIES = setOf(98, 95, 92)
    }
}
