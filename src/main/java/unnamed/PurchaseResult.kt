/*
 * Models a purchase outcome as one abstract type that screens switch on. The nested object and
 * data class cover recovery and success. The companion builds the other outcomes from top-level
 * classes, so Kotlin callers can still write PurchaseResult.Error(...) as if those outcomes were
 * nested. Because it is a @JvmField in the companion, Java reads Idle as a static field.
 */
package unnamed

/**
 * What the last Play purchase came to, as BillingRepository.purchaseEvents shows it to the
 * screens. Error, PendingPurchase and UnacknowledgedWarning are the Java classes
 * BillingErrorResult, PendingPurchase and UnacknowledgedWarning; Idle is DefaultEmptyState.
 */
abstract class PurchaseResult {

    /** Play already owned what was bought; its purchases are being processed again. */
    object RecoveredOwnedPurchase : PurchaseResult()

    /**
     * tier and tokensAdded are both nullable, so one Success can carry either kind of purchase,
     * with creditsChanged alongside.
     */
    data class Success(
        val productId: String,
        val tier: String?,
        val tokensAdded: Int?,
        val creditsChanged: Int?,
    ) : PurchaseResult()

    companion object {
        @JvmField
        val Idle: PurchaseResult = DefaultEmptyState.INSTANCE

        fun Error(message: String): PurchaseResult = BillingErrorResult(message)

        fun PendingPurchase(productId: String): PurchaseResult = unnamed.PendingPurchase(productId)

        fun UnacknowledgedWarning(productId: String, orderId: String?, purchaseTimeMs: Long, hoursRemainingBeforeRefund: Long): PurchaseResult =
            unnamed.UnacknowledgedWarning(productId, orderId, purchaseTimeMs, hoursRemainingBeforeRefund)
    }
}
