/*
 * Keeps subscription data in private shared preferences as JSON with a timestamp.
 * getCachedEntitlements decodes the stored entitlements and sorts them into Fresh, Stale, Aged or
 * Expired by comparing their age with the response's own TTL. It returns Missing when nothing is
 * stored or reading fails. invalidate zeroes the timestamps, so the next read sees the data as
 * old.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norvilor.photobooth.data.repository.EntitlementsResponse
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import kotlinx.serialization.json.Json

class SubscriptionCache2(
    private val context: Context
) {
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("subscription_cache", Context.MODE_PRIVATE)
    }

    val json = Json {
        ignoreUnknownKeys = true
    }

    fun getCachedEntitlements(): CacheResult<EntitlementsResponse> {
        return try {
            val cachedJson = prefs.getString("entitlements_json", null) ?: return CacheResult.Missing()
            // Without a stored timestamp the age is the whole epoch time, which is past seven days
            // and reads as Expired.
            val cacheTimestamp = prefs.getLong("entitlements_timestamp", 0L)
            val now = System.currentTimeMillis()
            val elapsed = now - cacheTimestamp

            val entitlements = json.decodeFromString<EntitlementsResponse>(cachedJson)

            // Determine cache state based on TTL
            val cacheTtlMs = entitlements.cacheTtlSeconds * 1000L
            val minFreshTtlMs = 60_000L // Minimum 1 minute fresh
            // The TTL is floored at one minute: 30 seconds gives 60000 ms, while 300 seconds stays
            // 300000 ms.
            val effectiveTtl = if (cacheTtlMs < minFreshTtlMs) minFreshTtlMs else cacheTtlMs

            // With a 300000 ms TTL, data 200000 ms old is Fresh, 450000 ms is Stale, two hours is
            // Aged and eight days is Expired.
            when {
                // Fresh cache
                elapsed < effectiveTtl -> {
                    CacheResult.Fresh(entitlements, elapsed)
                }
                // Stale but within extended TTL
                elapsed < effectiveTtl * 2 -> {
                    CacheResult.Stale(entitlements, elapsed)
                }
                // Very stale
                elapsed < 7 * 24 * 60 * 60 * 1000L -> { // < 7 days
                    CacheResult.Aged(entitlements, elapsed)
                }
                // Expired
                else -> {
                    CacheResult.Expired(entitlements, elapsed)
                }
            }
        } catch (e: Exception) {
            Log.e("SubscriptionCache", "Failed to read entitlements cache: ${e.message}")
            // A decode or read failure is logged and treated the same as no cache.
            CacheResult.Missing()
        }
    }
    fun invalidate() {
        prefs.edit()
            .putLong("cache_timestamp", 0L)
            .putLong("entitlements_timestamp", 0L)
            .apply()

        Log.d("SubscriptionCache", "⚠️ Cache invalidated")
    }

    /**
     * Writes subscription_info_json and cache_timestamp, keys that getCachedEntitlements does not
     * read. apply writes asynchronously, and errors are only logged.
     */
    fun saveSubscription(info: SubscriptionInfo) {
        try {
            val jsonString = json.encodeToString(
                SubscriptionInfo.serializer(),
                info
            )
            prefs.edit()
                .putString("subscription_info_json", jsonString)
                .putLong("cache_timestamp", System.currentTimeMillis())
                .apply()

            Log.d("SubscriptionCache", "✅ Saved subscription info to cache")
        } catch (e: Exception) {
            Log.e("SubscriptionCache", "Failed to save subscription cache: ${e.message}")
        }
    }
}
