package com.norvilor.photobooth.data.repository

import kotlinx.serialization.Serializable

class BillingRepository {

    @Serializable
    internal data class VerifyPurchaseOfferMetadata(
        val basePlanId: String? = null,
        val offerId: String? = null,
        val offerTags: List<String> = emptyList(),
        val offerTokenHash: String? = null,
    )

    /**
     * orderId is nullable but has no default, so decoding needs the key present, even as null.
     */
    @Serializable
    internal data class VerifyPurchaseRequest(
        val purchaseToken: String,
        val productId: String,
        val packageName: String,
        val orderId: String?,
        val offerMetadata: VerifyPurchaseOfferMetadata? = null,
    )

    /**
     * Only success is required; absent fields decode as null.
     */
    @Serializable
    internal data class VerifyPurchaseResponse(
        val success: Boolean,
        val planId: String? = null,
        val planDisplayName: String? = null,
        val tier: String? = null,
        val expiresAt: String? = null,
        val autoRenewing: Boolean? = null,
        val type: String? = null,
        val tokenGrant: Int? = null,
        val tokenBalance: Int? = null,
        val alreadyProcessed: Boolean? = null,
        val googlePlayConsumed: Boolean? = null,
        val googlePlayConsumeError: String? = null,
    )

    /**
     * All fields are optional, so an object with none of these keys still decodes.
     */
    @Serializable
    internal data class VerifyPurchaseErrorResponse(
        val error: String? = null,
        val details: String? = null,
        val code: String? = null,
        val status: String? = null,
        val subscriptionState: String? = null,
        val manageSubscriptionUrl: String? = null,
    )

    /**
     * Rows without googlePlayProductId still decode, with null.
     */
    @Serializable
    private data class PlanProductRow(
        val id: String,
        val googlePlayProductId: String? = null,
    )

}
