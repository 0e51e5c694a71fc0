/*
 * Gathers what payment policy code needs about the current session into one object. Each read goes
 * through to the auth and subscription repositories at call time, so it returns their current
 * value rather than one taken at construction. FetchReadinessAction fixes the three fetch
 * arguments up front and runs fetchReadiness each time it is invoked. parsePrices lets any Json
 * instance hand readiness prices to ReadinessPricesParser.
 */
package unnamed

import com.norvilor.photobooth.data.model.PaymentReadinessResponse
import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * The session the studio payment policy is kept for: the signed-in user and this device (from
 * [AuthRepository]) and the user's organization (from the subscription).
 */
class PaymentPolicySession(
    val auth: AuthRepository,
    val subscriptions: SubscriptionRepository,
) {
    fun currentUser(): UserInfo? = auth.currentUser()

    fun getDeviceId(): String = auth.getDeviceId()

    /** The organization of the loaded subscription, "" before one is loaded. */
    fun getOrgId(): String = subscriptions.subscriptionFlow.value?.orgId.orEmpty()

    companion object {
        // Refreshes through the session's auth repository; the Boolean is AuthRepository's answer,
        // passed on as is.
        suspend fun ensureFreshSession(session: PaymentPolicySession): Boolean =
            AuthRepository.ensureFreshSession(session.auth)
    }
}

/** One readiness fetch (`/v1/payments/readiness`) of [orgId] for the device [deviceId]. */
class FetchReadinessAction(
    val partial: DokuQrisClient,
    val deviceId: String?,
    val orgId: String,
) {
    suspend operator fun invoke(): PaymentReadinessResponse = fetchReadiness(partial, deviceId, orgId)
}

/** The readiness prices in [element], or null when they are missing, malformed or negative. */
fun Json.parsePrices(element: JsonElement?): PaymentReadinessResponse.ReadinessPrices? =
    ReadinessPricesParser.parsePrices(this, element)
