/*
 * Models the payment gate as one class hierarchy under OrderStatus, with enums for how and what is
 * paid and a separate promo overlay hierarchy. The many typealiases are other names for the same
 * classes, so a type check against an alias matches the aliased class itself. Data-class states
 * compare by their fields, the object states are single instances, and PreparingState, a plain
 * class, is equal only to itself.
 */
package unnamed

/**
 * The payment gate's state ([PaymentViewModel2.uiState]): the gate screen reads it as
 * [PaymentState], the gate's primary action as [PaymentUiState].
 */
interface PaymentUiState

interface PaymentState : PaymentUiState

/**
 * Every gate state extends this, so each one is both a PaymentState and a PaymentUiState.
 */
abstract class OrderStatus : PaymentState

/**
 * This is an alias, not a subtype: AppointmentCard and OrderStatus are one type.
 */
typealias AppointmentCard = OrderStatus

/** Nothing is being paid: the gate shows the payment entry (QRIS, ticket code, promo code). */
object ReservationDoneState : OrderStatus()

/** A QRIS order is being created. */
class PreparingState : OrderStatus()

/** A ticket (voucher) code is being checked. */
object CheckingTicketState : OrderStatus()

/** The QRIS is shown and waits for the payer; [expiresAtMillis] is its deadline. */
data class QrisCreatedState(
    @JvmField val orderId: String,
    @JvmField val qrContent: String,
    @JvmField val amount: Int,
    @JvmField val baseAmount: Int,
    @JvmField val discountAmount: Int,
    @JvmField val promoCode: String?,
    @JvmField val expiresAtMillis: Long,
) : OrderStatus()

/** The payer said they paid: the order's status is being checked. */
data class PendingStatus(@JvmField val orderId: String) : OrderStatus()

/**
 * StatusCheckState and ActiveOrderState both name PendingStatus, and PendingOrderState names
 * QrisCreatedState.
 */
typealias StatusCheckState = PendingStatus
typealias PendingOrderState = QrisCreatedState
typealias ActiveOrderState = PendingStatus

/** Paid by [method]; [code] is the ticket code for a ticket payment. */
data class PaidState(@JvmField val orderId: String, @JvmField val method: PaymentMethod, @JvmField val code: String?) : OrderStatus()

typealias PaymentSuccessState = PaidState

/** The payment went through but the tenant has to review it. */
data class ReviewState(@JvmField val orderId: String) : OrderStatus()

typealias ReviewRequiredState = ReviewState

/** The order expired, was denied, cancelled or failed. */
data class ExpiredState(@JvmField val orderId: String) : OrderStatus()

typealias PaymentFailedState = ExpiredState

/**
 * The payment could not go on. [canRetry] offers the retry; [needsRecheck] means an order may
 * exist, so its status is to be checked before a new one is made.
 */
data class ErrorState3(
    @JvmField val message: String,
    @JvmField val canRetry: Boolean,
    @JvmField val errorType: QrisErrorType,
    @JvmField val needsRecheck: Boolean,
) : OrderStatus() {
    val isFinal: Boolean get() = needsRecheck
}

/**
 * Ticket and QRIS errors share one QrisErrorType under two names.
 */
typealias TicketErrorType = QrisErrorType

/** How a session was paid. */
enum class PaymentMethod { QRIS, VOUCHER }

/** What the gate pays for; [wire] is the purpose the booth API takes. */
enum class VoucherInfo(val wire: String) {
    /**
     * Each wire string equals its constant's name, and validateVoucher sends it in the request
     * body.
     */
    SESSION("SESSION"),
    STUDIO_PASPHOTO("STUDIO_PASPHOTO"),
    STUDIO_PHOTOCARD("STUDIO_PHOTOCARD"),
}

typealias TicketInfo = VoucherInfo

/** The promo dialog over the payment gate. */
abstract class OverlayState {
    /**
     * Hidden is one object; Visible is abstract and is extended by PromoSuccessEvent and
     * PromoFailureEventImpl.
     */
    object Hidden : OverlayState()

    abstract class Visible : OverlayState()
}

/** The promo code [code] gives [discountAmount] off [baseAmount]. */
data class PromoSuccessEvent(
    @JvmField val code: String,
    @JvmField val baseAmount: Int,
    @JvmField val discountAmount: Int,
    @JvmField val finalAmount: Int,
    @JvmField val discountType: String?,
    @JvmField val discountValue: Int?,
) : OverlayState.Visible()

/** The promo code [code] was refused for [reason]; [unavailable] when promos can't be used now. */
data class PromoFailureEventImpl(
    @JvmField val code: String,
    @JvmField val message: String,
    @JvmField val reason: String?,
    @JvmField val unavailable: Boolean = false,
) : OverlayState.Visible()

typealias PromoFailureEvent = PromoFailureEventImpl
