package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

/** A localized list of strings. */
@Serializable
data class LocalizedList(
    val id: List<String> = emptyList(),
    val en: List<String> = emptyList(),
) {
    /**
     * Returns the list for [language], falling back to the other language's list when the
     * requested one is empty.
     */
    fun resolve(language: String): List<String> {
        // Any language other than "id" tries English first. The result is empty only when both
        // lists are empty.
        return if (language == "id") {
            id.ifEmpty { en }
        } else {
            en.ifEmpty { id }
        }
    }
}
