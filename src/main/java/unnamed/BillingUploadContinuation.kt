/*
 * Holds suspend helpers for purchase verification, combining several flows, framing photos and
 * uploading files. Verification and upload each send an OkHttp request, sort the HTTP status into
 * success, a stop without retry, or another attempt after a growing delay, and then return a
 * result object rather than throwing. The flow combiner starts one worker per flow that feeds a
 * shared channel, and the reader keeps the latest value of each flow. The helpers share no state
 * with one another, and since they call delay they must run inside a coroutine.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.android.billingclient.api.Purchase
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.repository.BillingRepository
import com.norvilor.photobooth.data.repository.BillingRepository.VerifyPurchaseErrorResponse
import com.norvilor.photobooth.data.repository.BillingRepository.VerifyPurchaseRequest
import com.norvilor.photobooth.data.repository.BillingRepository.VerifyPurchaseResponse
import com.norvilor.photobooth.data.upload.UploadContractV2Client

import io.github.jan.supabase.auth.auth

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Verifikasi purchase ke endpoint /payments/verify-purchase dengan retry.
 * HTTP 4xx (termasuk 402) tidak di-retry; 5xx dan exception di-retry.
 */
private suspend fun verifyPurchaseWithRetry(
    bilR: BillingRepository,
    purchase: Purchase,
): BillingResult {
    // Only the first four waits are used, after attempts one to four, so a run that exhausts its
    // attempts waits 2+5+15+30 = 52 seconds in total, plus request time.
    val delays = longArrayOf(2_000L, 5_000L, 15_000L, 30_000L, 60_000L)
    val maxAttempts = 5
    var lastError = "Unknown error"

    // The returns inside this block leave the whole function because repeat is inline, so any
    // final outcome ends the loop early.
    repeat(maxAttempts) { attempt ->
        try {
            // The token is read again on every attempt, so a token refreshed during the waits is
            // used on the next request.
            val accessToken = bilR.supabaseClient.auth.currentAccessTokenOrNull()
            if (accessToken == null) {
                Log.e("BillingRepository", "❌ No auth token for verification")
                return BillingResult(success = false, errorMessage = "Not authenticated")
            }

            val request = VerifyPurchaseRequest(
                purchaseToken = purchase.c(),
                productId = purchase.e().firstOrNull() ?: "",
                packageName = bilR.context.packageName,
                orderId = purchase.c.o("orderId", "").takeUnless { TextUtils.isEmpty(it) },
                // Offer metadata yang tersimpan untuk produk pertama purchase ini.
                offerMetadata = run {
                    // Metadata is looked up by the first product only, and the map is read while
                    // holding a lock on the map itself.
                    val firstProductId = purchase.e().firstOrNull()
                    if (firstProductId == null) null
                    else synchronized(bilR.pendingOfferMetadata) {
                        bilR.pendingOfferMetadata[firstProductId]
                    }
                },
            )

            val url = "${AppConfig2.baseUrl()}/api/v1/payments/verify-purchase"
            val body = bilR.json.encodeToString(VerifyPurchaseRequest.serializer(), request)
            val httpRequest = Request.Builder()
                .url(url)
                .post(body.toRequestBody("application/json".toMediaTypeOrNull()))
                .addHeader("Authorization", "Bearer $accessToken")
                .build()

            // The call blocks the current thread. An IO failure or a JSON decode failure is caught
            // below and counted as a retryable attempt.
            val response = bilR.httpClient.newCall(httpRequest).execute()
            val responseText = response.body.string()
            if (response.isSuccessful) {
                val verified = bilR.json.decodeFromString(
                    VerifyPurchaseResponse.serializer(),
                    responseText,
                )
                Log.d("BillingRepository", "✅ Purchase verified (attempt ${attempt + 1}): plan=${verified.planId}, tokenGrant=${verified.tokenGrant}")
                return BillingResult(
                    success = true,
                    planDisplayName = verified.planDisplayName,
                    tokenGrant = verified.tokenGrant,
                    tokenBalance = verified.tokenBalance,
                    googlePlayConsumed = verified.googlePlayConsumed,
                )
            }

            val code = response.code
            // 402 is tested before the general 4xx range, so it gets its own message and the
            // manage-subscription link from the error body. If that body cannot be parsed, the
            // fixed text is used.
            if (code == 402) {
                // Payment incomplete: tidak di-retry.
                val err = runCatching { bilR.json.decodeFromString(
                    VerifyPurchaseErrorResponse.serializer(), responseText
                ) }.getOrNull()
                Log.w("BillingRepository", "💳 Payment incomplete (state=${err?.subscriptionState ?: "?"}) — not retrying")
                return BillingResult(
                    success = false,
                    errorMessage = err?.error
                        ?: "Pembayaran Google Play belum berhasil. Perbarui metode pembayaran Anda.",
                    manageSubscriptionUrl = err?.manageSubscriptionUrl,
                )
            }
            if (code in 400..499) {
                // 4xx selain 402 → permanen, tidak di-retry.
                val message = bilR.formatVerifyError(code, responseText)
                Log.e("BillingRepository", "❌ $message — not retrying")
                // A conflict is flagged either for status 409 or for any 4xx body that contains
                // the marker text, so a 400 carrying that text also sets the flag.
                val tokenConflict = response.code == 409 || responseText.contains("purchase_token_conflict")
                return BillingResult(
                    success = false,
                    errorMessage = message,
                    purchaseTokenConflict = tokenConflict,
                )
            }

            // 5xx atau status lain → retry.
            lastError = bilR.formatVerifyError(code, responseText)
            Log.w("BillingRepository", "⚠️ Verification attempt ${attempt + 1} failed: $lastError")
        } catch (e: Exception) {
            // Exceptions share the same retry path as 5xx responses. Only the message of the last
            // failure is kept and returned once all retries are used up.
            lastError = e.message ?: "Exception"
            Log.w("BillingRepository", "⚠️ Verification attempt ${attempt + 1} exception: $lastError")
        }

        // Jeda sebelum percobaan berikutnya (tidak setelah percobaan terakhir).
        if (attempt < delays.size - 1) {
            delay(delays[attempt])
        }
    }

    Log.e("BillingRepository", "❌ Verification exhausted all retries: $lastError")
    return BillingResult(success = false, errorMessage = lastError)
}

/**
 * Combine N flow secara event-driven tanpa polling.
 * Semua flow jalan paralel dan langsung emit saat bahan baru tiba.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T, R> awaitAllFlowsAndCombine(
    scope: CoroutineScope,
    flows: Array<out Flow<T>>,
    getSize: () -> Array<T?>?,
    buffer: suspend FlowCollector<R>.(Array<T>) -> Unit,
    collector: FlowCollector<R>,
) {
    // Returns at once when there are no flows, so the buffer callback is never called.
    val size = flows.size
    if (size == 0) return

    val latestValues = arrayOfNulls<Any?>(size)
    // The sentinel marks a slot that has never received a value. This lets a flow that emits a
    // real null still count as present.
    latestValues.fill(NullSentinel, 0, size)
    // The channel's capacity equals the flow count, so every worker can have one value waiting
    // before send suspends.
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    val doneWorkers = AtomicInteger(size)

    for (index in 0 until size) {
        scope.launch {
            try {
                flows[index].collect { value ->
                    resultChannel.send(IndexedValue(index, value))
                }
            } finally {
                // The last worker to finish, whether normally or by exception, closes the channel.
                // The reader's receiveCatching then yields null and the loop ends.
                if (doneWorkers.decrementAndGet() == 0) {
                    resultChannel.close()
                }
            }
        }
    }

    var remainingAbsent = size
    val seenEpoch = ByteArray(size)
    // Each pass of the outer loop gets a new epoch, so the marks left by earlier passes do not
    // need to be cleared.
    var currentEpoch: Byte = 0

    while (true) {
        currentEpoch = (currentEpoch + 1).toByte()
        // The first receive suspends until a value arrives. After that the inner loop drains
        // whatever is already queued without suspending.
        var result = resultChannel.receiveCatching().getOrNull() ?: break
        // Ambil semua nilai yang sudah tersedia; berhenti jika index yang sama datang dua kali di epoch ini.
        while (true) {
            val resultIndex = result.index
            val previous = latestValues[resultIndex]
            latestValues[resultIndex] = result.value
            // This counts down once per flow, the first time it emits. Combining starts only after
            // every flow has produced at least one value.
            if (previous === NullSentinel) remainingAbsent--
            if (seenEpoch[resultIndex] == currentEpoch) break
            // Example with flows A and B where A=1, B=x and A=2 are queued: A=1 is stored and
            // marked, then B=x is stored and marked, then A=2 overwrites A and hits the mark, so
            // the callback sees A=2 and B=x. A=1 is dropped.
            seenEpoch[resultIndex] = currentEpoch
            result = resultChannel.tryReceive().getOrNull() ?: break
        }

        if (remainingAbsent == 0) {
            // When getSize returns an array, the values are copied into it, so that array needs at
            // least as many slots as there are flows. Otherwise the internal array itself is
            // passed on.
            val results = getSize()
            if (results == null) {
                buffer(collector, latestValues as Array<T>)
            } else {
                (latestValues as Array<T?>).copyInto(results)
                buffer(collector, results as Array<T>)
            }
        }
    }
}

/**
 * Passes the frame's image path rather than the whole entity to the composer. All other arguments
 * are forwarded unchanged.
 */
private suspend fun composeFramedPhoto(
    composer: PhotoComposer,
    context: Context,
    photos: List<String>,
    frame: FrameEntity,
    filter: FilterEntity,
    firstText: String,
    secondText: String,
    firstNumber: Int,
    secondNumber: Int,
) = composer.compose(context, photos, frame.imagePath, filter, firstText, secondText, firstNumber, secondNumber)

/**
 * PUT file lokal ke URL upload. 5xx, 408, 429 dan exception di-retry;
 * 401/403 dikembalikan sebagai retryable, 4xx lain tidak.
 */
private suspend fun putFileWithRetry(
    file: File,
    target: PresignedUpload,
    client: UploadContractV2Client,
): UploadCallResult<Unit> {
    // A missing file, or a length that differs from the declared size, fails at once with no
    // retry, before any request is sent.
    if (!file.isFile || file.length() != target.sizeBytes) {
        return UploadCallResult(error = "local_size_changed", retryable = false)
    }

    var lastError = "put_failed"
    val maxAttempts = 3
    for (attempt in 0 until maxAttempts) {
        try {
            val builder = Request.Builder()
                .url(target.url)
                .put(file.asRequestBody(target.contentType.toMediaTypeOrNull()))
                .header("Content-Type", target.contentType)
                .header("Content-Length", target.sizeBytes.toString())
            // Content-MD5 is sent only when the target provides one.
            val contentMd5 = target.contentMd5
            if (contentMd5 != null) {
                builder.header("Content-MD5", contentMd5)
            }
            // use closes the response on every path, including the early returns inside the block.
            client.httpClient.newCall(builder.build()).execute().use { response ->
                if (response.isSuccessful) {
                    return UploadCallResult(value = Unit)
                }
                val error = "put_http_${response.code}"
                lastError = error
                // 401 and 403 end this loop at once, but they are reported as retryable, which
                // leaves any further retry to the caller.
                if (response.code == 401 || response.code == 403) {
                    return UploadCallResult(error = error, retryable = true)
                }
                // 408 and 429 fall through like 5xx responses and get another attempt.
                if (response.code in 400..499 && response.code !in setOf(408, 429)) {
                    return UploadCallResult(error = lastError, retryable = false)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not turned into a put_exception error by the
            // catch-all below.
            throw e
        } catch (e: Throwable) {
            lastError = "put_exception_" + e.javaClass.simpleName
        }

        if (attempt < 2) {
            // The waits grow as 1000 shl attempt, giving 1 second and then 2 seconds. There is no
            // wait after the third attempt.
            delay(1000L shl attempt)
        }
    }

    // Reached only when all three attempts ended in 5xx, 408, 429 or an exception. The last error
    // is reported as retryable.
    return UploadCallResult(error = lastError, retryable = true)
}

private suspend fun releaseForegroundUploads(
    i: UploadManager,
    sessionId: String,
    paths: List<String>,
) {
    // V2 sessions are left untouched.
    val contract = i.uploadSessionDao.get(sessionId)
    // A missing session, or a null contract version, counts as version 0 and follows the V1 path.
    if ((contract?.contractVersion ?: 0) >= 2) {
        Log.w("UploadManager", "Ignoring legacy foreground release for V2 session $sessionId")
        return
    }
    // V1 sessions: assets still UPLOADING are marked failed.
    val message = "Foreground upload did not complete"
    paths.forEach { path ->
        val asset = i.sessionAssetDao.getByPath(sessionId, path)
        // Only assets still in UPLOADING are changed. Paths without an asset, and assets in any
        // other status, are left as they are.
        if (asset != null && asset.uploadStatus == "UPLOADING") {
            i.sessionAssetDao.markFailed(asset.assetId, message)
        }
    }
}
