/*
 * Either the account's SubscriptionInfo or the Exception that stopped reading it.
 */
package unnamed

import com.norvilor.photobooth.data.repository.SubscriptionInfo

/** The outcome of reading the account's subscription. */
sealed class SubscriptionResult {
    data class Success(val info: SubscriptionInfo) : SubscriptionResult()
    data class Failure(val error: Exception) : SubscriptionResult()
}
