package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Mengambil limit devices dari subscriptions > plans
@Serializable data class SubscriptionWithDeviceLimit(val id: String, @SerialName("plan_id") val planId: String, val plans: PlanDeviceLimit? = null)
