/*
 * Keeps one cached payment-policy entry in private shared preferences, tagged with the user, org
 * and device it was fetched for. RefreshPolicyAction writes that entry, sharing this class's
 * mutex, JSON settings and version counter. findCachedPrices returns the stored prices only when
 * all three tags match the current session. refreshPolicy reads the org and device from the
 * session and runs the action on the IO dispatcher. versionFlow increases after each committed
 * save.
 */
package com.norvilor.photobooth.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.norvilor.photobooth.data.model.PaymentReadinessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import unnamed.PaymentPolicySession as AuthSession
import unnamed.PaymentApiClient
import unnamed.SessionEndReason
import unnamed.SyncStep
import unnamed.parsePrices

class StudioPaymentPolicyRepository(
    context: Context,
    internal val remoteSource: PaymentApiClient,
    internal val session: AuthSession
) {

    companion object {
        internal const val PREFS_NAME = "studio_payment_policy_v1"
    }

    /**
     * Every entry is stored under the single key "policy", so saving for a different user, org or
     * device replaces the previous entry.
     */
    @Serializable
    data class Cached(
        val user: String,
        val org: String,
        val device: String,
        val prices: PaymentReadinessResponse.ReadinessPrices? = null
    )

    internal val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME, Context.MODE_PRIVATE
    )
    internal val json = kotlinx.serialization.json.Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
    /**
     * The mutex serializes refreshes, so one refresh's checks, fetch and save never interleave
     * with another's.
     */
    internal val mutex = Mutex()
    internal val versionState = MutableStateFlow(0L)

    val versionFlow: StateFlow<Long> = versionState.asStateFlow()

    fun findCachedPrices(orgId: String): PaymentReadinessResponse.ReadinessPrices? {
        val user = session.currentUser() ?: return null
        val userId = user.id ?: return null
        val deviceId = session.getDeviceId()
        // runCatching turns missing, malformed or undecodable JSON into null rather than an
        // exception.
        return runCatching {
            prefs.getString("policy", null)?.let {
                val root = json.parseToJsonElement(it) as? JsonObject
                // The prices field is rebuilt by parsePrices from the raw "prices" element,
                // replacing whatever the default decoding produced.
                json.decodeFromString<Cached>(it).copy(
                    prices = json.parsePrices(root?.get("prices"))
                )
            }
        }.getOrNull()?.takeIf { it.user == userId && it.org == orgId && it.device == deviceId }?.prices
    }

    /**
     * The org and device are read once here and passed to the action as request values. After
     * fetching, the action checks the current device against this value.
     */
    suspend fun refreshPolicy(userId: String, useCache: Boolean): Boolean = withContext(Dispatchers.IO) {
        val orgId = session.getOrgId()
        val deviceId = session.getDeviceId()
        RefreshPolicyAction(
            repository = this@StudioPaymentPolicyRepository,
            requestUserId = userId,
            useCache = useCache,
            requestOrgId = orgId,
            requestDeviceId = deviceId
        )()
    }

    /**
     * The cloud sync's "booth" step: fetches the signed-in user's policy anew (the cache is not
     * taken); a refresh that fails is a failed step.
     */
    suspend fun refreshDashboardConfig(reason: SessionEndReason): SyncStep {
        val userId = session.currentUser()?.id
            ?: return SyncStep("booth", false, err = "authentication_required")
        val refreshed = refreshPolicy(userId, useCache = false)
        return SyncStep("booth", refreshed, err = if (refreshed) null else "studio_configuration_sync_failed")
    }
}
