/*
 * Holds the app-wide configuration and the Epson JPEG policy as StateFlows. At construction it
 * restores both from DataStore on an IO coroutine and then opens a gate. refresh waits on that
 * gate, takes a mutex, and reads the app_config table from Supabase at most once an hour unless
 * forced. Each row is decoded by key into its section, and the Epson policy is validated and
 * reconciled with the current candidate. The result is published, cached, and the fresh Epson
 * policy is kept separately as last-known-good.
 */
package com.norvilor.photobooth.data.repository

import android.content.Context
import android.util.Log

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.norvilor.photobooth.domain.model.AppConfig
import com.norvilor.photobooth.domain.model.EpsonEscprJpegPolicy
import com.norvilor.photobooth.domain.model.FeatureFlags
import com.norvilor.photobooth.domain.model.MaintenanceMode
import com.norvilor.photobooth.domain.model.MinAppVersion
import com.norvilor.photobooth.domain.model.NetworkHostsRollout
import com.norvilor.photobooth.domain.model.SecurityConfig
import com.norvilor.photobooth.domain.model.SubscriptionUiContent
import com.norvilor.photobooth.domain.model.SupportInfo
import com.norvilor.photobooth.domain.model.UploadV2Rollout
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicyCandidate
import com.norvilor.photobooth.domain.printer.EpsonJpegConfigOrigin
import com.norvilor.photobooth.domain.printer.resolveEpsonJpegPolicyCandidate

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import unnamed.AppInitializationGate
import unnamed.dataStore

class AppConfigRepository(
    private val supabaseClient: SupabaseClient,
    private val context: Context
) {

    /**
     * ignoreUnknownKeys lets rows carry fields the models lack; coerceInputValues turns nulls or
     * unknown enum values for non-null fields into their defaults.
     */
    private val json = Json { 
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * A default AppConfig is visible until loadFromCache or a fetch replaces it.
     */
    private val _appConfig = MutableStateFlow(AppConfig())
    val appConfigFlow: StateFlow<AppConfig> = _appConfig.asStateFlow()
    /** The config under the name the start's config watch reads. */
    val configState: StateFlow<AppConfig> get() = appConfigFlow

    /**
     * True only from after the TTL check until fetchAppConfig returns, because the finally block
     * resets it.
     */
    private val _isFetching = MutableStateFlow(false)
    
    /**
     * Starts as the built-in policy, then may be replaced by the cached policy (origin CACHE), a
     * fresh one, or a last-known-good relabel after a failed fetch.
     */
    private val _epsonPolicyCandidate = MutableStateFlow(EpsonEscprJpegPolicyCandidate.builtIn())
    val epsonPolicyFlow: StateFlow<EpsonEscprJpegPolicyCandidate> = _epsonPolicyCandidate.asStateFlow()

    /**
     * refresh awaits this gate so a slower cache load can never overwrite a config that a fetch
     * has just published.
     */
    private val initGate = AppInitializationGate()
    /**
     * Serialises fetches so two concurrent refreshes cannot both pass the TTL check and hit the
     * network.
     */
    private val fetchLock = Mutex()

    companion object {
        // The last-fetch time is stored as epoch milliseconds in string form, and the LKG keys
        // only ever receive a policy that passed validation.
        private val CACHED_APP_CONFIG_KEY          = stringPreferencesKey("cached_app_config")
        private val APP_CONFIG_LAST_FETCH_KEY      = stringPreferencesKey("app_config_last_fetch")
        private val EPSON_POLICY_LKG_KEY           = stringPreferencesKey("epson_escpr_jpeg_policy_lkg")
        private val EPSON_POLICY_LKG_UPDATED_AT_KEY = stringPreferencesKey("epson_escpr_jpeg_policy_lkg_updated_at")
    }

    init {
        // Memuat cache secara otomatis saat repository dibuat.
        CoroutineScope(Dispatchers.IO).launch {
            // loadFromCache catches its own exceptions, so the gate opens even when the cache is
            // corrupt.
            loadFromCache()
            initGate.open()
        }
    }

    /**
     * Menunggu gate inisialisasi, lalu menjalankan fetch secara berurutan di bawah lock.
     */
    suspend fun refresh(force: Boolean = false): Boolean {
        // Returns true only after a completed fetch and save. It returns false when the TTL skips
        // the fetch or any step fails.
        initGate.await()
        fetchLock.withLock {
            return fetchAppConfig(forceRefresh = force)
        }
    }

    /**
     * Logika pemuatan konfigurasi dari backend Supabase dengan perlindungan TTL Interval-Based Caching.
     */
    private suspend fun fetchAppConfig(forceRefresh: Boolean = false): Boolean {
        return try {
            // 1. Cek apakah kita masih berada di dalam window TTL (1 Jam)
            val prefs = context.dataStore.data.first()
            val lastFetchRaw = prefs[APP_CONFIG_LAST_FETCH_KEY]
            // A missing or unparsable timestamp counts as 0, so the first run always fetches.
            val lastFetchMs: Long = lastFetchRaw?.toLongOrNull() ?: 0L
            val now = System.currentTimeMillis()
            val oneHourMs = 60 * 60 * 1000L

            // Example: a fetch 30 minutes ago gives 1,800,000 ms, which is below 3,600,000, so
            // this returns false. After 61 minutes the fetch proceeds.
            if (!forceRefresh && (now - lastFetchMs) < oneHourMs) {
                return false
            }

            _isFetching.value = true

            val rows = supabaseClient.postgrest["app_config"].select().decodeList<ConfigRow>()
            
            // Each section starts from its defaults, so a key that is absent or fails to parse
            // resets that section rather than keeping the previous value.
            var minVersion = MinAppVersion()
            var maintMode = MaintenanceMode()
            var featFlags = FeatureFlags()
            var subUi = SubscriptionUiContent()
            var secConfig = SecurityConfig()
            var suppInfo = SupportInfo()
            var uploadV2 = UploadV2Rollout()
            var netHosts = NetworkHostsRollout()
            var epsonPolicyValue: EpsonEscprJpegPolicyCandidate? = null
            var epsonKeyFound = false

            rows.forEach { row ->
                try {
                    // The row value is turned back into a JSON string and decoded into the model
                    // for its key. Keys not matched below are ignored.
                    val dataStr = row.value.toString()
                    when (row.key) {
                        "min_app_version"      -> minVersion = json.decodeFromString(dataStr)
                        "maintenance_mode"     -> maintMode = json.decodeFromString(dataStr)
                        "feature_flags"        -> featFlags = json.decodeFromString(dataStr)
                        "subscription_ui"      -> subUi = json.decodeFromString(dataStr)
                        "security_config"      -> secConfig = json.decodeFromString(dataStr)
                        "support_info"         -> suppInfo = json.decodeFromString(dataStr)
                        "upload_v2_rollout"    -> uploadV2 = json.decodeFromString(dataStr)
                        "network_hosts_rollout"-> netHosts = json.decodeFromString(dataStr)
                        "epson_escpr_jpeg_policy" -> {
                            // Set before decoding so a row that fails to decode or validate still
                            // counts as present, which the log after the loop relies on.
                            epsonKeyFound = true
                            val policyRaw: EpsonEscprJpegPolicy = json.decodeFromString(dataStr)
                            val validated = policyRaw.validatedOrNull()
                            epsonPolicyValue = if (validated != null) {
                                EpsonEscprJpegPolicyCandidate(
                                    policy = validated,
                                    origin = EpsonJpegConfigOrigin.FRESH,
                                    configUpdatedAt = row.updatedAt
                                )
                            } else {
                                // error throws an IllegalStateException, which the per-row catch
                                // absorbs, leaving epsonPolicyValue null.
                                error(
                                    "unsupported schema/max_quality: " +
                                        "schema=${policyRaw.schemaVersion}, max=${policyRaw.maxQuality}"
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catching per row keeps one malformed row from aborting the whole fetch.
                    Log.e("AppConfigRepo", "Error parsing key ${row.key}: ${e.message}")
                }
            }

            // fresh is null when the row was missing or invalid. Whatever candidate this returns
            // supplies the policy embedded in the config.
            val resolvedEpsonPolicy = resolveEpsonJpegPolicyCandidate(
                fresh = epsonPolicyValue,
                current = _epsonPolicyCandidate.value
            )
            _epsonPolicyCandidate.value = resolvedEpsonPolicy
            if (epsonKeyFound && epsonPolicyValue == null) {
                Log.w("AppConfigRepo", "Invalid Epson JPEG policy ignored; using last-known-good")
            } else if (!epsonKeyFound) {
                Log.w("AppConfigRepo", "Epson JPEG policy row missing; using last-known-good/built-in")
            }

            val config = AppConfig(
                minAppVersion = minVersion,
                maintenanceMode = maintMode,
                featureFlags = featFlags,
                subscriptionUi = subUi,
                securityConfig = secConfig,
                supportInfo = suppInfo,
                uploadV2Rollout = uploadV2,
                networkHostsRollout = netHosts,
                epsonEscprJpegPolicy = resolvedEpsonPolicy.policy
            )
            // Published before being persisted.
            _appConfig.value = config
            
            context.dataStore.edit { p ->
                p[CACHED_APP_CONFIG_KEY] = json.encodeToString(config)
                // The timestamp is written only on this success path, so a failed fetch is retried
                // on the next refresh regardless of the TTL.
                p[APP_CONFIG_LAST_FETCH_KEY] = now.toString()
                // Policy Epson yang baru dan valid disimpan sebagai last-known-good
                epsonPolicyValue?.let { fresh ->
                    p[EPSON_POLICY_LKG_KEY] = json.encodeToString(fresh.policy)
                    // When the row carries no updatedAt, the previously stored updated-at value is
                    // left unchanged.
                    fresh.configUpdatedAt?.let {
                        p[EPSON_POLICY_LKG_UPDATED_AT_KEY] = it
                    }
                }
            }
            true
        } catch (e: Exception) {
            Log.e("AppConfigRepo", "Error fetching app config from Supabase: ${e.message}")
            // A built-in policy is left as it is. Any other policy is kept but relabelled as
            // last-known-good and mirrored into the config. All other sections stay untouched.
            if (_epsonPolicyCandidate.value.origin != EpsonJpegConfigOrigin.BUILTIN) {
                _epsonPolicyCandidate.value = _epsonPolicyCandidate.value.asLastKnownGood()
                _appConfig.value = _appConfig.value.copy(
                    epsonEscprJpegPolicy = _epsonPolicyCandidate.value.policy
                )
            }
            false
        } finally {
            _isFetching.value = false
        }
    }

    /**
     * Also called from init before the gate opens. The Epson last-known-good is read first and
     * independently of the whole config.
     */
    suspend fun loadFromCache() {
        try {
            val prefs = context.dataStore.data.first()
            val cachedStr = prefs[CACHED_APP_CONFIG_KEY]
            // A stored policy that fails to decode or validate becomes null and is ignored,
            // leaving the current candidate in place.
            val cachedEpsonPolicy = prefs[EPSON_POLICY_LKG_KEY]
                ?.let { policyRaw ->
                    runCatching { json.decodeFromString<EpsonEscprJpegPolicy>(policyRaw) }
                        .getOrNull()
                        ?.validatedOrNull()
                }

            if (cachedEpsonPolicy != null) {
                _epsonPolicyCandidate.value = EpsonEscprJpegPolicyCandidate(
                    policy = cachedEpsonPolicy,
                    origin = EpsonJpegConfigOrigin.CACHE,
                    configUpdatedAt = prefs[EPSON_POLICY_LKG_UPDATED_AT_KEY]
                )
            }

            // The copy of the Epson policy inside the cached config is replaced by the candidate's
            // policy, so the separately stored last-known-good wins.
            if (!cachedStr.isNullOrBlank()) {
                val wholeConfig = json.decodeFromString<AppConfig>(cachedStr)
                _appConfig.value = wholeConfig.copy(
                    epsonEscprJpegPolicy = _epsonPolicyCandidate.value.policy
                )
            }
        } catch (e: Exception) {
            // If decoding the whole config fails, the config keeps its current value, but an Epson
            // candidate restored above stays in effect.
            Log.e("AppConfigRepo", "Error loading app config from cache: ${e.message}")
        }
    }
}
