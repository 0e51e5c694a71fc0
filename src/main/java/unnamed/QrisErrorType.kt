package unnamed

/** Why a QRIS could not be made: the network or server failed, or QRIS is unavailable for the booth. */
enum class QrisErrorType {
    NETWORK,
    QRIS_UNAVAILABLE,
}
