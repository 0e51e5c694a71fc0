/*
 * Carries the backend's verdict on one Play purchase and derives the flags that processPurchase
 * reads.
 */
package unnamed

/**
 * What the backend said of one Play purchase (POST /api/v1/payments/verify-purchase), as
 * BillingRepository.verifyPurchaseWithRetry builds it; processPurchase reads it under its own
 * names below. A 402 answer (payment incomplete) carries the Play page to manage the subscription.
 */
data class BillingResult(
    val success: Boolean,
    val errorMessage: String? = null,
    val planDisplayName: String? = null,
    val tokenGrant: Int? = null,
    val tokenBalance: Int? = null,
    val googlePlayConsumed: Boolean? = null,
    val manageSubscriptionUrl: String? = null,
    val purchaseTokenConflict: Boolean = false,
) {
    /**
     * These getters are plain aliases except paymentIncomplete, which is true exactly when
     * manageSubscriptionUrl is set. creditsChanged returns tokenBalance, the balance field, and
     * transientFailure mirrors purchaseTokenConflict.
     */
    val message: String? get() = errorMessage
    val paymentIncomplete: Boolean get() = manageSubscriptionUrl != null
    val transientFailure: Boolean get() = purchaseTokenConflict
    val serverConsumed: Boolean? get() = googlePlayConsumed
    val tierHint: String? get() = planDisplayName
    val tokensGranted: Int? get() = tokenGrant
    val creditsChanged: Int? get() = tokenBalance
}
