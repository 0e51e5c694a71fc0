package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

/** A localized display string. */
@Serializable
data class LocalizedText(
    val id: String = "",
    val en: String = "",
) {
    /**
     * Returns the string for [language]: the requested value when non-blank,
     * otherwise falls back to the other language.
     */
    fun resolve(language: String): String =
        if (language == "id") id.ifBlank { en } else en.ifBlank { id }
}
