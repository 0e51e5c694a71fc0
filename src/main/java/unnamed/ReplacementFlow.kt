package unnamed

/**
 * BillingRepository.resolveOldSubscriptionToken's answer: [code] 5 (the active subscription is
 * another in-app account's), 3 (already owned), 6 (replace the subscription of [oldPurchaseToken])
 * or 7 (nothing to resolve).
 */
data class ReplacementFlow(val oldPurchaseToken: String?, val code: Int)
