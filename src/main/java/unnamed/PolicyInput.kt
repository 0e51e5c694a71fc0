/*
 * Defines a booth session's payment decision and its parts: the rule kind, an optional reason the
 * decision was dropped or changed, and the PolicyInput record that joins them with the price, the
 * source policy and its verified flag. Every reason is a singleton except PaymentRequiredReason,
 * which carries its payment reference and is compared by content. GracePeriodExpiredInfo is a
 * separate value for the result screen's grace reprint.
 */
package unnamed

import com.norvilor.photobooth.data.model.BoothPolicyDto

/** Which rule decides a booth session's payment: none (DIRECT), the org's paid policy, or the event (LEGACY). */
enum class PolicyKind {
    /**
     * Nothing in PolicyInput ties kind to requiresPayment or sessionPrice; each is set on its own.
     */
    DIRECT,
    PAID,
    LEGACY,
}

/** Why a session's policy decision was dropped or changed, as AppViewModel.resolvePolicyInput records it. */
sealed interface DropReason

/** Offline sign-in: no policy is checked. */
data object OfflineAuthReason : DropReason

/** The signed-in user is not the owner of the active org. */
data object NotOrgOwnerReason : DropReason

/** The stored booth policy is a failure (refusal) entry. */
data object PolicyCacheFailureReason : DropReason

/** No stored policy passes the proof check. */
data object NoPolicyReason : DropReason

/** A paid rule with a price of zero or less. */
data object FreeSessionReason : DropReason

/** A payment is required and [reference] is the payment it refers to. */
data class PaymentRequiredReason(val reference: String) : DropReason

/**
 * A booth session's payment decision: its [kind], whether it [requiresPayment] and at what
 * [sessionPrice], the [dropReason] if any, the booth [policy] it came from, and whether that policy
 * was [verified].
 */
data class PolicyInput(
    val kind: PolicyKind,
    val requiresPayment: Boolean,
    val sessionPrice: Int,
    val dropReason: DropReason?,
    val policy: BoothPolicyDto?,
    val verified: Boolean,
)

/** The result-screen grace reprint offer: the session and how many seconds it stays open. */
data class GracePeriodExpiredInfo(val sessionUuid: String, val graceSec: Int)
