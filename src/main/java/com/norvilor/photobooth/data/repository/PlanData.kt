/*
 * Serializable plan record with no SerialName, so its JSON keys match the property names as
 * written; only id and name must be present.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class PlanData(
    val id: String,
    val name: String,
    val price: Int = 0,
    val tier: String = "trial",
    val interval: String = "month",
    val intervalCount: Int = 1,
    val watermarkEnabled: Boolean = true,
    val maxDevices: Int = 1
)
