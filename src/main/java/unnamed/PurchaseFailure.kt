/*
 * Adds the notice-style purchase outcome and gives Kotlin callers alias names for the purchase
 * state. The two getters expose Success's tier and tokensAdded as subscription and tokens.
 */
package unnamed

/**
 * A purchase that did not go through for a reason the user can act on (Play already holds the
 * subscription...): shown as a notice, where [BillingErrorResult] is shown as an error.
 */
class PurchaseFailure(@JvmField val message: String) : PurchaseResult()

/** The purchase state the screens read from BillingRepository.purchaseEvents. */
typealias PurchaseState = PurchaseResult

/** A verified purchase: it brought [tokens] (a token pack) or a [subscription] tier. */
typealias PurchaseSuccess = PurchaseResult.Success

/**
 * Passes tokensAdded through unchanged, null included.
 */
val PurchaseResult.Success.tokens: Int? get() = tokensAdded

val PurchaseResult.Success.subscription: String? get() = tier
