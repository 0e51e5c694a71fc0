/*
 * Serializable record that carries only an orgId and has no other fields or behavior.
 */
package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AdminPinPresence(val orgId: String)
