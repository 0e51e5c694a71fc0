package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Counter Diag per tanggal ([date]), dikunci per nama counter.
 */
@Serializable
data class DiagCounters(
    var date: String = "",
    val counts: MutableMap<String, Int> = mutableMapOf(),
)
