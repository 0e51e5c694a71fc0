package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.norvilor.photobooth.data.model.BoothPolicyDto
import io.github.jan.supabase.SupabaseClient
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
import okhttp3.OkHttpClient as HttpClient2

class BoothPolicyRepository(
    private val context: Context,
    private val authStore: HttpClient2,
    private val supabaseClient: SupabaseClient,
    private val auth: AuthRepository,
) {

    /**
     * ignoreUnknownKeys lets cached or fetched JSON with extra fields still decode; with
     * explicitNulls off, null fields are left out when encoding and missing nullable fields decode
     * as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * Built once under a lock. If the encrypted store cannot be created, a plain private
     * preferences file is used instead, so anything written afterwards is stored unencrypted.
     */
    private val prefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            createPrefs()
        } catch (e: Exception) {
            context.getSharedPreferences("${PREFS}_memory", Context.MODE_PRIVATE)
        }
    }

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

    private val refreshLock = CameraLock()
    private val _policy = MutableStateFlow(CachedPolicy())
    val policy: StateFlow<CachedPolicy> = _policy.asStateFlow()

    private val requestCounter = AtomicLong(0L)

    /**
     * Auth changes are watched on a background IO coroutine started when the repository is
     * constructed.
     */
    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            observeAuthChanges()
        }
    }

    /**
     * Synchronized so two first-time callers cannot generate and return different IDs. apply()
     * updates the in-memory map at once, so the next read sees the new value even before the disk
     * write finishes.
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
     * Any failure yields an empty CachedPolicy. Policy JSON that fails to parse or fails
     * isValidShape becomes a null policy, and the other fields are still kept.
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
            // Only these three refusal codes survive a reload; any other stored value reads as
            // null.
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
     * In-memory state is tried first and stored state second. Returns null when neither yields a
     * policy for this user and device.
     */
    internal fun refreshState(fallbackUid: String): CachedPolicy? {
        val currentUser = auth.currentUser()?.id
        val currentDevice = auth.getDeviceId()
        val sameUser = _policy.value.forUser(currentUser, fallbackUid, currentDevice)
        val source = sameUser ?: loadCachedPolicy().forUser(currentUser, fallbackUid, currentDevice)
            ?: return null
        // Preferences are rewritten and the flow updated only when the chosen state differs, so
        // repeated calls with the same state write nothing.
        val refreshed = if (source != _policy.value) {
            prefs.edit()
                .putString("user_id", source.userId)
                .putString("device_id", currentDevice)
                .apply()
            source.also { _policy.value = it }
        } else source
        return refreshed
    }

    internal fun savePolicy(
        orgId: String?,
        uid: String?,
        dto: BoothPolicyDto?,
        etag: String?,
        refusalCode: String?,
    ): Boolean {
        // One timestamp is shared by the stored record and the in-memory state.
        val now = System.currentTimeMillis()
        // commit() is synchronous, so the flow is updated only after the write succeeded. On
        // failure false is returned and the previous state stays published.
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

        val requestStartSeq = requestCounter.get()

        // After FETCH_TIMEOUT_MS (10 s) the remote fetch is cancelled and reported as "timeout".
        return withTimeoutOrNull(FETCH_TIMEOUT_MS) {
            fetchPolicyRemote(orgId, force, uid, requestStartSeq)
        } ?: PolicyFetchResult.Failure("timeout")
    }

    companion object {
        /**
         * Renaming this points at a new file, so previously stored policy and install ID would no
         * longer be found.
         */
        private const val PREFS = "booth_policy_v1"
        private const val FETCH_TIMEOUT_MS = 10_000L
    }
}
