/*
 * Categories carried by QrisCreateException.errorType, so callers can react per kind of failure.
 * NETWORK is the default.
 */
package unnamed

/**
 * Why a payment could not go on: the network or server failed, QRIS is unavailable for the booth,
 * no ticket code was typed, the voucher was refused, or anything else.
 */
enum class QrisErrorType {
    NETWORK,
    QRIS_UNAVAILABLE,
    TICKET_CODE_MISSING,
    VOUCHER,
    GENERIC,
}
