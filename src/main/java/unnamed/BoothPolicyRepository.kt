/*
 * Keeps the booth policy for the signed-in account and organization, stores it in preferences and
 * publishes it through a StateFlow. fetchPolicy checks its inputs, then fetchPolicyRemote sends an
 * authenticated GET while holding refreshLock and maps the HTTP result to a PolicyFetchResult.
 * savePolicy writes with commit before it updates the flow, so observers only see states that were
 * stored. A counter that the auth observer started in init increments marks account changes. Each
 * fetch captures that counter before it starts and gives up with "account_changed" if the counter
 * moved. Preferences are encrypted, with a plain file as fallback if creating the encrypted store
 * throws.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.norvilor.photobooth.data.model.BoothPolicyDto
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import android.util.Log
import java.net.URLEncoder
import java.time.Instant
import java.util.regex.Pattern
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.coroutines.executeAsync
import kotlin.coroutines.coroutineContext
import okhttp3.OkHttpClient as HttpClient2

class BoothPolicyRepository(
    private val context: Context,
    private val authStore: HttpClient2,
    private val supabaseClient: SupabaseClient,
    private val auth: AuthRepository,
) {

    /**
     * ignoreUnknownKeys lets server fields the DTO lacks pass decoding; explicitNulls = false
     * leaves null properties out of encoded JSON.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * Built once, on first use of prefs. If creating the encrypted store throws, a separate plain
     * file with a "_memory" suffix is used, and values written to one store are not visible in the
     * other.
     */
    private val prefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            createPrefs()
        } catch (e: Exception) {
            context.getSharedPreferences("${PREFS}_memory", Context.MODE_PRIVATE)
        }
    }

    /**
     * Key names use AES256_SIV, which is deterministic, so the same name always maps to the same
     * stored key; values use AES256_GCM.
     */
    private fun createPrefs(): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            context,
            PREFS,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    internal val prefs: SharedPreferences
        get() = prefsLazy.value

    /**
     * Used with withLock, so one pull at a time checks, requests and saves.
     */
    private val refreshLock = CameraLock()
    private val _policy = MutableStateFlow(CachedPolicy())
    val policy: StateFlow<CachedPolicy> = _policy.asStateFlow()

    /**
     * Generation number: bumped on every account change and compared against the value a fetch
     * captured at its start.
     */
    private val requestCounter = AtomicLong(0L)

    /**
     * The scope is not kept in a field, so nothing in this class cancels the collector.
     */
    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            observeAuthChanges()
        }
    }

    /**
     * Synchronized so two concurrent first callers cannot each create and return a different id;
     * apply writes in the background, but later reads already see the value.
     */
    @Synchronized
    fun getInstallId(): String {
        val current = prefs.getString("install_id", null)
        if (current != null) return current
        val fresh = UUID.randomUUID().toString()
        prefs.edit().putString("install_id", fresh).apply()
        return fresh
    }

    /**
     * A policy JSON that fails to decode or fails isValidShape becomes a null policy while the
     * other fields are kept; any other throw yields an empty CachedPolicy.
     */
    internal fun loadCachedPolicy(): CachedPolicy {
        return try {
            val sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val dtoJson = sp.getString("policy_json", null)
            val dto = dtoJson?.let {
                try {
                    json.decodeFromString(BoothPolicyDto.serializer(), it).takeIf { dto -> dto.isValidShape }
                } catch (e: Throwable) {
                    null
                }
            }
            val etag = sp.getString("etag", null)
            val fetchedAt = sp.getLong("fetched_at_ms", 0L)
            val orgId = sp.getString("org_id", null)
            val cachedUid = sp.getString("user_id", null)
            val cachedDevice = sp.getString("device_id", null)
            // Only the three known refusal codes survive; any other stored value reads back as no
            // refusal.
            val refusal = sp.getString("refusal", null)?.takeIf { code ->
                code in listOf(
                    "device_revoked",
                    "device_not_registered",
                    "session_replaced",
                )
            }
            CachedPolicy(
                policy = dto,
                etag = etag,
                fetchedAtMs = fetchedAt,
                orgId = orgId,
                userId = cachedUid,
                deviceId = cachedDevice,
                refusalCode = refusal,
            )
        } catch (e: Throwable) {
            CachedPolicy()
        }
    }

    /**
     * Tries the published state first, then the stored one, each passed through forUser with the
     * current user id, fallbackUid and device id; returns null when neither yields a state.
     */
    internal fun refreshState(fallbackUid: String): CachedPolicy? {
        val currentUser = auth.currentUser()?.id
        val currentDevice = auth.getDeviceId()
        val sameUser = _policy.value.forUser(currentUser, fallbackUid, currentDevice)
        val source = sameUser ?: loadCachedPolicy().forUser(currentUser, fallbackUid, currentDevice)
            ?: return null
        // A state that differs from the published one gets the user id and current device id
        // written back, then becomes the published value.
        val refreshed = if (source != _policy.value) {
            prefs.edit()
                .putString("user_id", source.userId)
                .putString("device_id", currentDevice)
                .apply()
            source.also { _policy.value = it }
        } else source
        return refreshed
    }

    /**
     * commit is synchronous and reports success; on false the flow keeps its old value, so stored
     * and published state stay in step. fetched_at_ms is set to now even when the policy is
     * unchanged.
     */
    internal fun savePolicy(
        orgId: String?,
        uid: String?,
        dto: BoothPolicyDto?,
        etag: String?,
        refusalCode: String?,
    ): Boolean {
        val now = System.currentTimeMillis()
        val ok = prefs.edit()
            .putString("policy_json", dto?.let { json.encodeToString(BoothPolicyDto.serializer(), it) })
            .putString("etag", etag)
            .putLong("fetched_at_ms", now)
            .putString("org_id", orgId)
            .putString("user_id", uid)
            .putString("device_id", auth.getDeviceId())
            .putString("refusal", refusalCode)
            .commit()
        if (!ok) return false
        _policy.value =
            CachedPolicy(
                dto, etag, now, orgId,
                userId = uid,
                deviceId = auth.getDeviceId(), refusalCode = refusalCode,
            )
        return true
    }

    suspend fun fetchPolicy(orgId: String, force: Boolean): PolicyFetchResult {
        if (orgId.isBlank()) return PolicyFetchResult.Failure("no_org")

        val uid = auth.currentUser()?.id
            ?: return PolicyFetchResult.Failure("not_authenticated")

        // Captured before the timeout and the lock, so an account change while waiting for the
        // lock is caught too.
        val requestStartSeq = requestCounter.get()

        // The ten seconds cover waiting for the lock as well as the request; on expiry the block
        // is cancelled and "timeout" is returned.
        return withTimeoutOrNull(FETCH_TIMEOUT_MS) {
            fetchPolicyRemote(orgId, force, uid, requestStartSeq)
        } ?: PolicyFetchResult.Failure("timeout")
    }

    /**
     * Every change of the signed-in account starts a new generation, so a pull started for an
     * earlier account ends as "account_changed"; a state stored for another account is no longer
     * published.
     */
    private suspend fun observeAuthChanges() {
        var lastUid = auth.currentUser()?.id
        auth.sessionStatusFlow.collect {
            val uid = auth.currentUser()?.id
            // Emissions that leave the user id unchanged do nothing, so the counter moves only on
            // real account switches.
            if (uid == lastUid) return@collect
            lastUid = uid
            requestCounter.incrementAndGet()
            // Cleared only when the published state belongs to a different known user; a state
            // whose userId is null is kept.
            if (_policy.value.userId != null && _policy.value.userId != uid) _policy.value = CachedPolicy()
        }
    }

    /** The state stored for [orgId], in memory first. */
    private fun cachedPolicy(orgId: String): CachedPolicy? =
        _policy.value.takeIf { it.orgId == orgId } ?: loadCachedPolicy().takeIf { it.orgId == orgId }

    /**
     * GET /v1/booth/policy for this device. A pull that is not forced may take a 304 for the
     * cached policy. The same pull stands as case 0 of [BoothSuspendLambda], still out with the
     * screens merged into it.
     */
    private suspend fun fetchPolicyRemote(orgId: String, force: Boolean, uid: String, stamp: Long): PolicyFetchResult =
        refreshLock.withLock {
            // Checked again once the lock is held, because an earlier pull may have run across an
            // account switch.
            if (auth.currentUser()?.id != uid || requestCounter.get() != stamp) return@withLock FailedPolicy("account_changed")
            auth.refreshSessionIfNeeded()
            val token = supabaseClient.auth.currentAccessTokenOrNull() ?: return@withLock FailedPolicy("not_authenticated")
            // With nothing stored for this org, an empty state means no If-None-Match and no 304
            // path.
            val cached = cachedPolicy(orgId) ?: CachedPolicy()
            // Both query values are URL-encoded; "&fresh=1" is appended only for forced pulls.
            val url = DokuQrisClient.baseUrl().trimEnd('/') + "/v1/booth/policy?org_id=" + URLEncoder.encode(orgId, "UTF-8") +
                "&device_fingerprint=" + URLEncoder.encode(auth.getDeviceId(), "UTF-8") + if (force) "&fresh=1" else ""
            val builder = Request.Builder().url(url).get().header("Authorization", "Bearer $token")
                .header("X-App-Platform", "android")
                .header("X-App-Version", 149.toString())
                .header("X-Install-Id", getInstallId())
                .header("X-Session-Seq", prefs.getLong("session_seq", 0L).toString())
                .header("X-Print-Counter", prefs.getLong("print_counter", 0L).toString())
                .header("X-Device-Time", Instant.now().toString())
            // An ETag is offered only when a cached policy exists to serve a 304 and the cache
            // carries no revocationCode.
            if (!force && cached.revocationCode == null && cached.policy != null) {
                cached.etag?.let { builder.header("If-None-Match", it) }
            }
            try {
                authStore.newCall(builder.build()).executeAsync().use { response ->
                    coroutineContext.ensureActive()
                    // Checked again after the network wait, since the account may have switched
                    // during it.
                    if (auth.currentUser()?.id != uid || requestCounter.get() != stamp) return@withLock FailedPolicy("account_changed")
                    val status = response.code
                    val body = response.body.string()
                    val cachedDto = cached.policy
                    when {
                        // A 304 re-saves the cached policy with a new timestamp and the refusal
                        // cleared. A 304 without a cached DTO is neither 2xx nor 4xx, so it ends
                        // as "http_304".
                        status == 304 && cachedDto != null ->
                            if (!savePolicy(orgId, uid, cachedDto, cached.etag, null)) FailedPolicy("local_save_failed") else SuccessPolicy(cachedDto)
                        response.isSuccessful -> {
                            val dto = runCatching { json.decodeFromString(BoothPolicyDto.serializer(), body) }.getOrNull()
                                ?.takeIf { it.isValidShape } ?: return@withLock FailedPolicy("invalid_policy")
                            // With no ETag header, one is made by quoting the version, e.g.
                            // version 7 gives "7" in quotes.
                            val etag = response.header("ETag") ?: ("\"" + dto.version + "\"")
                            if (!savePolicy(orgId, uid, dto, etag, null)) FailedPolicy("local_save_failed") else {
                                Log.d("BoothPolicy", "policy " + dto.version + " managed=" + dto.managed + " mode=" + dto.mode)
                                FreshPolicy(dto)
                            }
                        }
                        // Covers 4xx except 408 and 429, which fall to the else branch. The code
                        // comes from a "code" string field in the body, else "http_<status>", e.g.
                        // 403 with an empty body gives "http_403".
                        status in 400 until 500 && status !in listOf(408, 429) -> {
                            val code = body.takeIf { it.isNotBlank() }?.let {
                                Pattern.compile("\"code\"\\s*:\\s*\"([^\"]+)\"").matcher(it).takeIf { m -> m.find() }?.group(1)
                            } ?: ("http_" + status)
                            // Refusal codes are stored while keeping the cached policy and etag,
                            // so they survive a restart; other 4xx codes leave storage untouched.
                            if (code in listOf("device_revoked", "device_not_registered", "session_replaced")) {
                                if (!savePolicy(orgId, uid, cached.policy, cached.etag, code)) FailedPolicy("local_save_failed") else RevokedPolicy(code)
                            } else FailedPolicy(code)
                        }
                        else -> FailedPolicy("http_" + status)
                    }
                }
            } catch (cause: kotlinx.coroutines.CancellationException) {
                // Rethrown so timeout and caller cancellation propagate instead of becoming a
                // failure result.
                throw cause
            } catch (cause: Exception) {
                Log.w("BoothPolicy", "policy pull failed: " + cause.message)
                // The failure code is the exception's simple class name, e.g. "IOException".
                FailedPolicy(cause.javaClass.simpleName)
            }
        }

    companion object {
        private const val PREFS = "booth_policy_v1"
        private const val FETCH_TIMEOUT_MS = 10_000L
    }
}
