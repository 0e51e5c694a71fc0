/*
 * Keeps the signed-in account's subscription and entitlements as observable state, backed by a
 * preferences cache and refreshed from Supabase tables. Construction seeds both flows from the
 * cache. refreshSubscriptionInfo then reads the subscription row with its plan and organization,
 * guarded by a mutex, a generation snapshot and a failure counter. The permission and watermark
 * checks read the two flows synchronously and prefer server entitlements over the subscription's
 * own fields. clearCache bumps the generation under the cacheLock monitor, so a refresh begun
 * before an account switch drops its result instead of publishing it.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.norvilor.photobooth.data.repository.EntitlementsResponse
import com.norvilor.photobooth.data.repository.OrgData
import com.norvilor.photobooth.data.repository.PlanData
import com.norvilor.photobooth.data.repository.PlanCatalogEntry
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.data.repository.SubscriptionWithPlan

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthErrorCode
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.realtime

import java.net.UnknownHostException
import java.time.Clock
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.Semaphore as RefreshLimiter
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Collaborators arrive through the constructor; the repository creates its own coroutine scope and
 * every flow it publishes.
 */
class SubscriptionRepository(
    internal val supabaseClient: SupabaseClient,
    internal val subscriptionCache: SubscriptionCache2 ,
    private val clock: Clock,
    private val logger: SingleFlightRefresher ,
    private val context: Context
) {
    companion object {
        private val TERMINAL_AUTH_ERRORS = setOf(
            AuthErrorCode.SessionExpired,
            AuthErrorCode.SessionNotFound,
            AuthErrorCode.RefreshTokenNotFound,
            AuthErrorCode.RefreshTokenAlreadyUsed,
            AuthErrorCode.BadJwt,
            AuthErrorCode.NoAuthorization
        )
    }

    /**
     * Null until a cache read or a successful fetch sets it; clearCache sets it back to null.
     */
    private val _subscriptionInfo = MutableStateFlow<SubscriptionInfo?>(null)
    val subscriptionInfo: StateFlow<SubscriptionInfo?> = _subscriptionInfo.asStateFlow()

    /** [subscriptionInfo] under the name its readers use. */
    val subscriptionFlow: StateFlow<SubscriptionInfo?> get() = subscriptionInfo

    /**
     * Written in init from the cached entitlements and reset to null in clearCache.
     */
    private val _entitlements = MutableStateFlow<EntitlementsResponse?>(null)
    val entitlements: StateFlow<EntitlementsResponse?> = _entitlements.asStateFlow()

    private val _state = MutableStateFlow<Any>(DefaultState.INSTANCE)
    val state: StateFlow<Any> = _state.asStateFlow()

    internal val refreshMutex = RefreshLimiter(2)

    /** The active plans of the catalog, as last loaded (empty until the first load). */
    val subscriptionRefreshState = MutableStateFlow<List<PlanCatalogEntry>>(emptyList())

    /**
     * With replay 0, an event emitted while nobody collects is not kept for later collectors.
     */
    private val _events = MutableSharedFlow<Any>(replay = 0)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * SupervisorJob keeps one failing child, such as a background refresh or a channel removal,
     * from cancelling the others; the handler only logs what escapes them.
     */
    private val repositoryScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Log.e("SubscriptionRepository", "Coroutine error: ${throwable.message}")
        }
    )
    private var subscriptionJob: Job? = null
    private var entitlementsJob: Job? = null
    private var authJob: Job? = null
    /** The listener job AppLifecycleObserver starts on each return to the foreground (stopListeners ends the rest). */
    @JvmField var listenerJob: Job? = null
    /** The repository's scope, under the name AppLifecycleObserver launches the listener in. */
    @JvmField val scope: CoroutineScope = repositoryScope
    private var realtimeChannel: RealtimeChannel? = null
    private var activeOrgId: String? = null

    private val subscriptionListenerLock = Mutex()
    /**
     * Its generation rises on each clearCache; a refresh snapshots it together with the user id
     * and publishes only while matches still holds.
     */
    private val cacheLock = CacheGeneration(0)
    internal val isRefreshingSubscription = AtomicBoolean(false)
    /**
     * The count of consecutive fetch failures and the time of the last one feed the circuit
     * breaker in refreshSubscriptionInfo.
     */
    private val subscriptionFailureCount = AtomicInteger(0)
    private var lastRetryTime = 0L

    init {
        // Cached subscription info is classified by its age
        val cached: CacheResult<SubscriptionInfo> = try {
            // A missing JSON string means nothing has been cached yet.
            val json = subscriptionCache.prefs.getString("subscription_info_json", null)
            if (json == null) {
                CacheResult.Missing()
            } else {
                val timestamp = subscriptionCache.prefs.getLong("cache_timestamp", 0L)
                val age = System.currentTimeMillis() - timestamp
                val info = subscriptionCache.json.decodeFromString(SubscriptionInfo.serializer(), json)
                // Age buckets: under 15 minutes is Fresh, under 30 minutes Stale, under 7 days
                // Aged, anything older Expired. A 20-minute-old entry is Stale, and a missing
                // timestamp of 0 gives a huge age and so Expired. Every bucket keeps the decoded
                // info.
                when {
                    age < 900000L -> CacheResult.Fresh(info, age)
                    age < 1800000L -> CacheResult.Stale(info, age)
                    age < 604800000L -> CacheResult.Aged(info, age)
                    else -> CacheResult.Expired(info, age)
                }
            }
        } catch (e: Exception) {
            // A prefs or decoding error counts as no cache instead of failing construction.
            Log.e("SubscriptionCache", "Failed to read subscription cache: " + e.message)
            CacheResult.Missing()
        }
        // Whatever value() yields is published, even for an Expired entry, so readers have data
        // before the first fetch.
        if (cached.value() != null) {
            _subscriptionInfo.value = cached.value()
            val info = cached.value()
            Log.d("SubscriptionRepository", "💾 Loaded from cache: " + info?.status)
        }

        val cachedEnt = subscriptionCache.getCachedEntitlements()
        if (cachedEnt.value() != null) {
            _entitlements.value = cachedEnt.value()
        }
    }

    private suspend fun fetchSubscription(email: String): SubscriptionInfo {
        // No filter is applied here; only the first decoded row is used, and an empty result
        // throws "No subscription found".
        return supabaseClient.postgrest["subscriptions"]
            .select(Columns.raw("*, plans(*), organizations(*)"))
            .decodeList<SubscriptionWithPlan>()
            .firstOrNull()
            ?.let {
                // A missing embedded plan or organization is replaced by a placeholder named
                // "Unknown"; the organization placeholder carries the caller's email.
                val plan = it.plans ?: PlanData(it.planId, "Unknown")
                val org = it.organizations ?: OrgData(it.orgId, "Unknown", email)

                // gracePeriodDays is 14 for a "year" interval and 3 for any other, for example
                // "month".
                SubscriptionInfo(
                    planId = plan.id,
                    planName = plan.name,
                    planPrice = plan.price,
                    status = it.status,
                    isWatermarkEnabled = plan.watermarkEnabled,
                    maxDevices = plan.maxDevices,
                    trialEndsAtIso = it.trialEndsAt,
                    currentPeriodEndIso = it.currentPeriodEnd,
                    orgId = org.id,
                    orgName = org.name,
                    userEmail = org.email,
                    billingType = if (plan.interval == "day") "day" else plan.interval,
                    subscriptionSource = it.subscriptionSource,
                    planTier = plan.tier,
                    gracePeriodDays = when (plan.interval) {
                        "year" -> 14
                        else -> 3
                    }
                )
            } ?: error("No subscription found")
    }

    fun canStartSession(): Boolean {
        val ent = _entitlements.value
        val sub = _subscriptionInfo.value

        val lastKnownTime = subscriptionCache.prefs.getLong("secure_last_time", 0L)
        val lastOnlineSync = subscriptionCache.prefs.getLong("last_online_sync_time", 0L)
        val now = System.currentTimeMillis()

        // Checks run in order and the first hit denies: a server entitlement saying no, no
        // subscription, the clock more than an hour behind the last stored time, too long offline,
        // then expiry. With a last known time of 10,000,000 ms and now at 6,000,000 ms, now is
        // below 10,000,000 − 3,600,000 = 6,400,000, so the session is denied as tampering.
        val caps = if (ent != null && !ent.canStartSession) {
            Log.w(
                "SubscriptionService",
                "❌ Server says cannot start session: status=" + ent.subscriptionStatus
            )
            SessionCapabilities("Subscription " + ent.subscriptionStatus, false)
        } else if (sub == null) {
            Log.w("SubscriptionService", "❌ No subscription info available")
            SessionCapabilities("No subscription data", false)
        } else if (now < lastKnownTime - 3600000L) {
            Log.e(
                "SubscriptionService", "🚨 CLOCK TAMPERING DETECTED! " +
                        "Current: $now, Last Known: $lastKnownTime"
            )
            SessionCapabilities("Clock tampering detected", false)
        } else {
            val offlineDuration = now - lastOnlineSync
            // A stored sync time of 0 skips the offline limit. Eight days offline gives
            // 691,200,000 ms, which is above 604,800,000 and denies.
            if (lastOnlineSync > 0L && offlineDuration > 604800000L) {
                Log.e(
                    "SubscriptionService", "🚨 OFFLINE GRACE PERIOD EXPIRED! " +
                            "Days: ${offlineDuration / 86400000L}"
                )
                SessionCapabilities("Offline too long, please connect to internet", false)
            } else if (sub.isExpired) {
                SessionCapabilities("Subscription expired", false)
            } else {
                SessionCapabilities("OK", true)
            }
        }

        return caps.allowed
    }

    fun canUploadCloud(): Boolean {
        val ent = _entitlements.value
        val sub = _subscriptionInfo.value

        // An expired subscription denies before entitlements are consulted. An explicit
        // upload_cloud key in the feature map then wins over the canUploadCloud flag, and with no
        // entitlements only an active paid subscription allows uploads.
        if (sub?.isExpired == true) return false

        if (ent != null) {
            if (ent.features.containsKey("upload_cloud")) {
                return ent.hasFeature("upload_cloud")
            }
            return ent.canUploadCloud
        }
        return sub?.isPaidActive == true
    }

    fun canAccessPaymentCenter(): Boolean {
        val ent = _entitlements.value
        val sub = _subscriptionInfo.value
        // Same precedence as canUploadCloud but without the expiry check: the feature key, then
        // the flag, then the subscription's isPro.
        if (ent != null) {
            if (ent.features.containsKey("access_payment_center")) {
                return ent.hasFeature("access_payment_center")
            }
            return ent.canAccessPaymentCenter
        }
        return sub?.isPro == true
    }

    suspend fun getEntitlements(): EntitlementsResponse? {
        // A Fresh cache is returned as is. Stale or Aged data is returned at once while a refresh
        // runs in the background. Expired or Missing waits for fetchEntitlements.
        return when (val cached = subscriptionCache.getCachedEntitlements()) {
            is CacheResult.Fresh -> {
                Log.d("SubscriptionRepository", "📦 Entitlements cache HIT (fresh)")
                cached.data
            }
            is CacheResult.Stale,
            is CacheResult.Aged -> {
                Log.d("SubscriptionRepository", "📦 Entitlements cache STALE - refreshing in background")
                // getAndSet lets only the caller that finds the flag false launch the background
                // refresh; other callers skip the launch.
                if (!isRefreshingSubscription.getAndSet(true)) {
                    repositoryScope.launch { refreshEntitlementsIfNeeded() }
                }
                cached.value()
            }
            is CacheResult.Expired,
            is CacheResult.Missing -> {
                Log.d("SubscriptionRepository", "📦 Entitlements cache MISS - fetching from server")
                fetchEntitlements()
            }
        }
    }

    internal suspend fun refreshEntitlementsIfNeeded(): EntitlementsResponse? {
        // Invalidates the cache, re-reads the subscription, and returns whatever the entitlements
        // flow holds afterwards.
        subscriptionCache.invalidate()
        refreshSubscriptionInfo()
        return _entitlements.value
    }

    suspend fun forceRefreshEntitlements(): SubscriptionResult {
        subscriptionCache.invalidate()
        return refreshSubscriptionInfo()
    }

    /** After a purchase: the plan and its entitlements are read again from the backend. */
    suspend fun refreshEntitlements(): SubscriptionResult = forceRefreshEntitlements()

    /** After a purchase: the cached account is dropped, so its balances are read again next time. */
    fun refreshTokens() {
        subscriptionCache.invalidate()
    }

    suspend fun fetchOrgLogo(): Any? {
        // Returns null when no organization id is known, no row matches, or logo_url is absent,
        // null or blank; otherwise it returns the URL string.
        return _subscriptionInfo.value?.orgId?.let { orgId ->
            withContext(Dispatchers.IO) {
                supabaseClient.postgrest["organizations"]
                    .select(Columns.raw("logo_url")) {
                        filter { eq("id", orgId) }
                    }
                    .decodeSingleOrNull<JsonObject>()
                    ?.get("logo_url")
                    ?.jsonPrimitive
                    ?.contentOrNull
                    ?.takeIf { it.isNotBlank() }
            }
        }
    }

      suspend fun refreshSubscriptionInfo(): SubscriptionResult {
        // Fails at once when no user is signed in.
        val user = supabaseClient.auth.currentUserOrNull()
            ?: return SubscriptionResult.Failure(Exception("Not logged in"))
        // The user id and generation are captured before waiting for the lock, so a clearCache or
        // account switch during the wait can be detected.
        val generation = synchronized(cacheLock) {
            GenerationSnapshot(user.id, cacheLock.generation)
        }

        return subscriptionListenerLock.withLock {
            // Check if user changed during wait
            val currentUserId = supabaseClient.auth.currentUserOrNull()?.id
            // The generation snapshot must still match for the user signed in now, or the refresh
            // stops before touching the network.
            if (!cacheLock.matches(generation, currentUserId)) {
                return SubscriptionResult.Failure(Exception("Account changed during subscription refresh"))
            }

            // Circuit breaker
            val currentFailures = subscriptionFailureCount.get()
            // After 3 consecutive failures, calls within 60 seconds of the last failure skip the
            // network and return the in-memory subscription or "Service unavailable". For a
            // failure at t, a call at t+30 s is served from memory, while a call at t+61 s resets
            // the count and fetches.
            if (currentFailures >= 3) {
                val now = System.currentTimeMillis()
                if (now - lastRetryTime < 60000L) {
                    return _subscriptionInfo.value?.let { SubscriptionResult.Success(it) }
                        ?: SubscriptionResult.Failure(Exception("Service unavailable"))
                } else {
                    subscriptionFailureCount.set(0)
                }
            }

            withContext(Dispatchers.IO) {
                try {
                    val sub = fetchSubscription(user.email.orEmpty())

                    // The generation is checked again after the fetch because clearCache may run
                    // while the request is in flight; a result from an older generation is still
                    // returned but not published.
                    if (cacheLock.matches(generation, user.id)) {
                        _subscriptionInfo.value = sub
                    }

                    subscriptionFailureCount.set(0)

                    SubscriptionResult.Success(sub)
                } catch (e: Exception) {
                    subscriptionFailureCount.incrementAndGet()
                    lastRetryTime = System.currentTimeMillis()

                    // A DNS failure still counts toward the breaker, but it is reported as Success
                    // with the in-memory subscription when one exists. Other exceptions come back
                    // as Failure.
                    if (e is UnknownHostException) {
                        return@withContext _subscriptionInfo.value?.let { SubscriptionResult.Success(it) }
                            ?: SubscriptionResult.Failure(Exception("Offline and no cache"))
                    }

                    SubscriptionResult.Failure(e)
                }
            }
        }
    }

    /** The active plans of the `plans` table. */
    internal suspend fun fetchPlansFromRemote(): List<PlanCatalogEntry> = loadPlans()

    suspend fun fetchEntitlements(): EntitlementsResponse? {
        // Refreshes the subscription, then returns the entitlements flow's current value.
        refreshSubscriptionInfo()
        return _entitlements.value
    }

    fun shouldShowWatermark(): Boolean {
        val ent = _entitlements.value
        val sub = _subscriptionInfo.value

        // The watermark shows if any signal asks for it: entitlements, no subscription, expiry, or
        // a status among trial, expired, cancelled, past_due and suspended. Only after all of
        // these does the plan's own setting decide.
        if (ent?.watermarkEnabled == true) return true
        if (sub == null) return true
        if (sub.isExpired) return true

        if (sub.status in listOf("trial", "expired", "cancelled", "past_due", "suspended")) {
            return true
        }

        return sub.isWatermarkEnabled
    }

    fun stopListeners() {
        subscriptionJob?.cancel()
        subscriptionJob = null
        entitlementsJob?.cancel()
        entitlementsJob = null
        authJob?.cancel()
        authJob = null
        // Unsubscribing and removing the channel are suspend calls, so they run in the repository
        // scope. The field is cleared at once, without waiting for them to finish.
        realtimeChannel?.let { channel ->
            repositoryScope.launch {
                channel.unsubscribe()
                supabaseClient.realtime.removeChannel(channel)
            }
        }
        realtimeChannel = null
        activeOrgId = null
        Log.d("SubscriptionRepository", "🛑 Stopped all listeners")
    }

    // Polls for a signed-in user every 2 seconds, 15 times
    suspend fun waitForAuthUser(): UserInfo? {
        // The first check is immediate, so an already signed-in user returns without delay.
        // Otherwise there are up to 15 checks 2 seconds apart, about 30 seconds in total.
        repeat(15) {
            supabaseClient.auth.currentUserOrNull()?.let { return it }
            delay(2000)
        }
        Log.e("SubscriptionRepository", "❌ Auth wait timeout after 30 seconds")
        return null
    }

    fun clearCache() {
        Log.d("SubscriptionRepository", "🧹 Clearing cache...")
        // Listeners stop first so nothing writes the flows after they are cleared.
        stopListeners()
        synchronized(cacheLock) {
            // Bumping the generation inside the same monitor refreshes take their snapshot under
            // makes any earlier refresh fail its matches check and drop its result.
            cacheLock.generation += 1
            Log.d("SubscriptionCache", "🧹 Clearing all subscription cache...")
            // Clears every key in the cache's preferences, including secure_last_time and
            // last_online_sync_time read by canStartSession.
            subscriptionCache.prefs.edit().clear().apply()
            _subscriptionInfo.value = null
            _entitlements.value = null
            subscriptionFailureCount.set(0)
        }
    }
}
