/*
 * Called on payment responses: it returns normally when the ids match and otherwise throws a
 * QrisCreateException that defaults to NETWORK.
 */
package unnamed

/** Checks that a payment response is about the order that was asked for. */
object ResponseValidator {
    /**
     * Throws unless [returned] is the [requested] order id; with [allowMissing] a blank id (a body
     * without one) passes.
     */
    @JvmStatic
    fun validateOrderId(requested: String, returned: String?, allowMissing: Boolean) {
        // The comparison is exact, so a difference in case or spacing is a mismatch, and a null or
        // blank id fails unless allowMissing is set.
        if (returned == requested || (allowMissing && returned.isNullOrBlank())) return
        throw QrisCreateException("Order id mismatch: asked for $requested, got $returned")
    }
}
