/*
 * Carries a payment failure with its category, a separate operator-facing text and the server's
 * raw code. The exception message itself stays the developer-facing text, and errorType falls back
 * to NETWORK when no type is given.
 */
package unnamed

/** A payment call failed; [operatorMessage] is for the booth operator, [code] is the server's code. */
class QrisCreateException(
    message: String,
    type: QrisErrorType = QrisErrorType.NETWORK,
    val operatorMessage: String? = null,
    rawCode: String? = null,
) : Exception(message) {
    /**
     * type and rawCode are stored as errorType and code, the names callers read.
     */
    val errorType: QrisErrorType = type
    val code: String? = rawCode

    /** Java callers pass every argument; a null type means NETWORK (the [defaults] mask is unused). */
    constructor(message: String, type: QrisErrorType?, operatorMessage: String?, rawCode: String?, defaults: Int) :
        this(message, type ?: QrisErrorType.NETWORK, operatorMessage, rawCode)
}
