/*
 * Serializable request naming a file to sign for a session.
 */
package com.norvilor.photobooth.utils

/**
 * fileSize may be left out; it defaults to null.
 */
@kotlinx.serialization.Serializable
data class SignRequest(
    val fileName: String,
    val contentType: String,
    val sessionUuid: String,
    val fileSize: Long? = null,
)
