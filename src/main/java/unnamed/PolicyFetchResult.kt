/*
 * Models the four outcomes of a booth policy pull and the stored record kept between pulls.
 * CachedPolicy holds the policy with its etag, its fetch time, and the org, user and device it was
 * stored for. forUser returns that record only for a matching sign-in. For example, a record
 * holding a policy with userId "u1" and deviceId null passes forUser(null, "u1", "d9"), while one
 * with neither a policy nor a refusalCode never passes.
 */
package unnamed

import com.norvilor.photobooth.data.model.BoothPolicyDto

/** The outcome of a booth policy pull ([BoothPolicyRepository.fetchPolicy]). */
sealed class PolicyFetchResult {
    /** Nothing stored; [reason] is a short code ("timeout", "http_503", "account_changed" ...). */
    data class Failure(val reason: String) : PolicyFetchResult()

    /** The server answered 304: the cached [policy] stands. */
    data class Success(val policy: BoothPolicyDto) : PolicyFetchResult()

    /** A new [policy] was fetched and stored. */
    data class Fresh(val policy: BoothPolicyDto) : PolicyFetchResult()

    /** The device lost its admission ([code]: device_revoked, device_not_registered, session_replaced). */
    data class Revoked(val code: String) : PolicyFetchResult()
}

/**
 * Each alias names the same class, so values match under either name.
 */
typealias FailedPolicy = PolicyFetchResult.Failure
typealias SuccessPolicy = PolicyFetchResult.Success
typealias FreshPolicy = PolicyFetchResult.Fresh
typealias RevokedPolicy = PolicyFetchResult.Revoked

/**
 * The booth policy as stored for one account and device; [refusalCode] is set when the server
 * revoked the device.
 */
data class CachedPolicy(
    val policy: BoothPolicyDto? = null,
    val etag: String? = null,
    val fetchedAtMs: Long = 0L,
    val orgId: String? = null,
    val userId: String? = null,
    val deviceId: String? = null,
    val refusalCode: String? = null,
) {
    /**
     * Another name for refusalCode, reading the same field.
     */
    val revocationCode: String? get() = refusalCode

    /**
     * This state when it holds a policy or a refusal for the signed-in user ([currentUser], else
     * [fallbackUid]) and was stored on this device (or before the device was recorded); else null.
     */
    fun forUser(currentUser: String?, fallbackUid: String, currentDevice: String): CachedPolicy? =
        takeIf {
            (policy != null || refusalCode != null) && userId == (currentUser ?: fallbackUid) &&
                (deviceId == null || deviceId == currentDevice)
        }
}
