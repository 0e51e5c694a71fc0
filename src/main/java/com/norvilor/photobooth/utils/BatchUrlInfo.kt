/*
 * Serializable entry for one file, holding its upload and public URLs and an expiry value.
 */
package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

@Serializable
data class BatchUrlInfo(
    val fileName  : String,
    val uploadUrl : String,
    val publicUrl : String,
    val expiresIn : Int
)
