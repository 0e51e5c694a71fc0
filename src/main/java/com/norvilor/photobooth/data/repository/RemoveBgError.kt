/*
 * Serializable error body; error and code default to null when missing.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class RemoveBgError(val error: String? = null, val code: String? = null)
