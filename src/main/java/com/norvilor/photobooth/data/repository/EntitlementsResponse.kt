package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

/**
 * Defaults fill in any field missing from the payload. planId and subscriptionStatus have no
 * defaults, so decoding fails without them.
 */
@Serializable
data class EntitlementsResponse(
    val planId: String,
    val planName: String? = null,
    val planTier: String = "trial",
    
    // Badge / UI Info
    val badgeText: String? = null,
    val badgeColor: String? = null,
    
    // Subscription Info
    val subscriptionSource: String? = null,
    val subscriptionStatus: String,
    val trialEndsAt: String? = null,
    val currentPeriodEnd: String? = null,
    val gracePeriodEndsAt: String? = null,
    val billingType: String = "monthly",
    val planPrice: Int = 0,
    val qrExpiryDays: Int = 14,
    val trialPeriodDays: Int? = null,
    
    // Dynamic Features Map
    val features: Map<String, FeatureFlag> = emptyMap(),
    
    // Flat Flags
    val canCreateEvent: Boolean = false,
    val canStartSession: Boolean = false,
    val canUploadCloud: Boolean = false,
    val watermarkEnabled: Boolean = true,
    val maxDevices: Int = 1,
    val maxSessionsPerDay: Int = -1,
    val customFrameEnabled: Boolean = false,
    val canSyncFrames: Boolean = false,
    val maxFrames: Int = 0,
    val canAccessPaymentCenter: Boolean = false,
    val canAccessTenant: Boolean = false,
    
    // Admin Override
    val adminOverrideActive: Boolean = false,
    val adminNotes: String? = null,
    
    // Cache control
    val generatedAt: String? = null,
    val cacheTtlSeconds: Int = 900,
    
    // Platform Plus
    val plus: PlusEntitlements? = null,
) {
    /** Helper to check if a feature is enabled by its string ID */
    fun hasFeature(featureId: String): Boolean {
        // A feature absent from the map counts as disabled.
        return features[featureId]?.enabled ?: false
    }

    /** Helper to get a feature config value as a string without surrounding quotes */
    fun getFeatureConfig(featureId: String, key: String): String? {
        // Trimming strips every leading and trailing double quote, so a config value that prints
        // as "\"gold\"" comes back as gold. Returns null when the feature, its config or the key
        // is missing.
        return features[featureId]?.config?.get(key)?.toString()?.trim('"')
    }
}
