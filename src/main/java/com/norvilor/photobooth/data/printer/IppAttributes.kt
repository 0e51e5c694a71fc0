/*
 * Holds IPP attribute values by name, returning empty or null when absent.
 */
package com.norvilor.photobooth.data.printer

data class IppAttributes(
    val valuesByName: Map<String, List<String>>,
) {
    fun values(name: String): List<String> = valuesByName[name].orEmpty()

    fun first(name: String): String? = values(name).firstOrNull()
}
