/*
 * Serializable record of an organization's id, name and status, all required.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class Organization(val id: String, val name: String, val status: String)
