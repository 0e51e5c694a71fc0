/*
 * Serializable log record in which only stackTrace is optional and defaults to null, so every
 * other field must be supplied.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AppLog(
    val id: String,
    val type: String,
    val message: String,
    val stackTrace: String? = null,
    val deviceInfo: String,
    val appVersion: String,
    val createdAt: String
)
