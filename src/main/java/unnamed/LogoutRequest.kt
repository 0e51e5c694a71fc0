/*
 * Names PendingSessionLogout as a logout request, reads its revision and deviceCode under new
 * names, and merges two requests into one.
 */
package unnamed

/**
 * A logout waiting on the booth (AppViewModel's name for a pending session logout): the auth
 * [generation] (sign-in attempt) it was raised in, and the device refusal code ([token]) when the
 * server refused this device.
 */
typealias LogoutRequest = PendingSessionLogout

val LogoutRequest.generation: Long get() = revision

val LogoutRequest.token: String? get() = deviceCode

/**
 * Folds a newer logout request into an older one: a missing side gives the other; otherwise the
 * newer request's generation stands and a refusal code of either is kept.
 */
fun mergeLogoutRequests(older: LogoutRequest?, newer: LogoutRequest?): LogoutRequest? = when {
    older == null -> newer
    // With both present the result is a new request: older (3, "X") and newer (5, null) give (5,
    // "X"), and a code on newer wins over one on older; two nulls give null.
    newer == null -> older
    else -> PendingSessionLogout(newer.revision, newer.deviceCode ?: older.deviceCode)
}

/** The same fold when a [newer] request is given: the result is never null then. */
@JvmName("mergeLogoutRequestInto")
fun mergeLogoutRequests(older: LogoutRequest?, newer: LogoutRequest): LogoutRequest =
    if (older == null) newer else PendingSessionLogout(newer.revision, newer.deviceCode ?: older.deviceCode)
