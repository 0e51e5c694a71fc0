/*
 * Sends one session update to a sync endpoint and returns the endpoint's SyncResult3. It first
 * makes sure an access token exists, then builds a JSON body from the request. It tries the
 * primary base URL with backoff before falling back once to the secondary one. A blank primary
 * base sends straight to the fallback. A missing token yields SyncResult3(null, null, false) with
 * no network call.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Runs a session sync with primary-then-fallback routing:
 *   1. Cloudflare Worker, tried up to [maxRetries] times
 *   2. Vercel fallback
 */
class SessionSyncJob(
    private val owner: SessionSyncClient,
    private val request: SessionUpdateRequest,
    private val maxRetries: Int,
) {
    suspend fun run(): SyncResult3 {
        val sessionStorage = owner.sessionStorage
        val client = owner.supabase
        val sessionUuid = request.sessionUuid

        // Refresh first when there is no session or it expires within 30 seconds.
        val session = client.auth.currentSessionOrNull()
        val nowSec = System.currentTimeMillis() / 1000
        // Compares in epoch seconds. A session expiring at now+20 s is refreshed; one expiring at
        // now+30 s is not.
        val needsRefresh = session == null || session.expiresAt.epochSeconds < nowSec + 30

        if (needsRefresh) {
            val refreshed = sessionStorage.refreshSessionIfNeeded()
            if (!refreshed) {
                android.util.Log.w("SessionSync", "sync aborted — token refresh failed for $sessionUuid")
                return SyncResult3(null, null, false)
            }
        }

        // Read after the possible refresh. A null token here also ends the sync before any request
        // is sent.
        val accessToken = client.auth.currentAccessTokenOrNull()
        if (accessToken == null) {
            return SyncResult3(null, null, false)
        }
        
        val deviceFingerprint = sessionStorage.getDeviceId()

        // Optional request fields are left out entirely when null. sessionUuid, uploadStatus and
        // deviceFingerprint are always included.
        val json = buildJsonObject {
            put("sessionUuid", sessionUuid)
            request.totalPhotos?.let { put("totalPhotos", it) }
            put("uploadStatus", request.uploadStatus)
            put("deviceFingerprint", deviceFingerprint)
            request.finalPhotoUrl?.let { put("finalPhotoUrl", it) }
            request.rawPhotosUrls?.let { urls -> put("rawPhotosUrls", JsonArray(urls.map { JsonPrimitive(it) })) }
            request.videoUrl?.let { put("videoUrl", it) }
            request.slideshowUrl?.let { put("slideshowUrl", it) }
            request.paymentMode?.let { put("paymentMode", it) }
            request.amount?.let { put("amount", it) }
            request.transactionStatus?.let { put("transactionStatus", it) }
            request.sessionStatus?.let { put("sessionStatus", it) }
            request.eventName?.let { put("eventName", it) }
            request.eventUuid?.let { put("eventUuid", it) }
            request.frameName?.let { put("frameName", it) }
        }.toString()

        val primaryBase = AppConfig.primaryUrl().trimEnd('/')
        val fallbackBase = AppConfig.fallbackUrl().trimEnd('/')
        // cfUrl is empty when primaryBase is blank, but it is only used after the early return
        // below.
        val cfUrl = if (primaryBase.isBlank()) "" else "$primaryBase/v1/sessions/sync"
        val vercelUrl = "$fallbackBase/api/v1/sessions/sync"

        if (primaryBase.isBlank()) {
            return owner.syncSession(vercelUrl, json, accessToken, "Vercel", sessionUuid)
        }

        // Wait before each CF Worker attempt; attempts past the table wait 1200 ms.
        val backoffMs = longArrayOf(0L, 400L, 1200L)
        // With maxRetries = 3 the waits are 0, 400 and 1200 ms. With 5 attempts, the fourth and
        // fifth also wait 1200 ms. A value of 0 or less goes straight to the fallback.
        var attempt = 0
        while (attempt < maxRetries) {
            val waitMs = backoffMs.getOrElse(attempt) { 1200L }
            if (waitMs > 0L) {
                delay(waitMs)
            }

            val cfResult = owner.syncSession(cfUrl, json, accessToken, "CF Worker", sessionUuid)
            if (cfResult.success) return cfResult

            val cfLastCode = cfResult.httpCode

            // Client errors other than 408 and 429 are returned without retry or fallback.
            if (cfLastCode != null && cfLastCode in 400..499 && cfLastCode != 408 && cfLastCode != 429) {
                Log.w("SessionSync", "sync $sessionUuid non-retryable $cfLastCode; skipping fallback")
                return cfResult
            }
            attempt++
        }

        // Fallback to Vercel
        return owner.syncSession(vercelUrl, json, accessToken, "Vercel", sessionUuid)
    }
}
