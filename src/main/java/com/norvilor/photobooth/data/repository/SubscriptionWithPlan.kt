/*
 * Holds one subscription record, decoded from JSON whose snake_case keys map onto these
 * properties, with its plan and organization nested inside.
 */
package com.norvilor.photobooth.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, org_id, status or plan_id is missing; the other keys may be absent and
 * then read as null, and dates stay unparsed strings.
 */
@Serializable
data class SubscriptionWithPlan(
    val id: String,
    @SerialName("org_id") val orgId: String,
    val status: String,
    @SerialName("subscription_source") val subscriptionSource: String? = null,
    @SerialName("trial_ends_at") val trialEndsAt: String? = null,
    @SerialName("current_period_end") val currentPeriodEnd: String? = null,
    @SerialName("plan_id") val planId: String,
    val plans: PlanData? = null,
    val organizations: OrgData? = null
)
