/*
 * Drives AI photocard creation against the worker over OkHttp, using the Supabase session's bearer
 * token. A card goes through uploadFaceReference, submitWithRetry, pollUntilDone and
 * downloadArtwork. Along the way, setJobPredictionId saves each prediction id into the locally
 * stored round, and generate and resumePending hand persisted jobs to GenerateCardAction. Worker
 * errors become GenerationException with a RecoveryAction that chooses between retrying, resuming
 * and starting over, and toFailure turns them into results. buildPendingGenerations rebuilds
 * rounds from the worker's history by parsing client request ids.
 */
package com.norvilor.photobooth.data.repository

import android.content.Context
import android.util.Log
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration
import com.norvilor.photobooth.utils.photocard.PhotocardPendingJob
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppConfig2
import unnamed.CardRecovery
import unnamed.CardSlot
import unnamed.GenerateCardResult
import unnamed.GenerationException
import unnamed.GenerationProgress
import unnamed.PhotocardRecoveryStore
import unnamed.PhotocardStyle
import unnamed.RecoveryAction
import unnamed.WorkerTimeoutException

typealias PhotocardGeneration = PhotocardPendingGeneration
/**
 * History entries; buildPendingGenerations groups them by the session named in their request id.
 */
typealias RequestItem = HistoryCard

/**
 * Talks to the photocard worker (`/v1/photocard/...`): face reference uploads, card requests,
 * status polling, artwork download, token status and the organization's request history.
 */
class PhotocardGenerationRepository(
    private val context: Context,
    @JvmField val httpClient: OkHttpClient,
    @JvmField val supabase: SupabaseClient,
) {
    /**
     * Unknown fields in worker replies are skipped instead of failing the decode, and properties
     * left at their defaults are still written into request bodies.
     */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** The signed-in user's id, or null without a session. */
    fun currentUserId(): String? = supabase.auth.currentUserOrNull()?.id

    /** The owner that a pending round must match: the signed-in user's id, or null. */
    fun syncPending(): String? = currentUserId()

    /** Generates one card of a persisted round (idempotent on the job's client request id). */
    suspend fun generate(
        generation: PhotocardPendingGeneration,
        job: PhotocardPendingJob,
        outputDir: File,
        onProgress: (GenerationProgress) -> Unit = {},
    ): GenerateCardResult {
        // valueOf throws IllegalArgumentException when the stored slot name matches no CardSlot
        // constant.
        val slot = CardSlot.valueOf(job.cardSlot)
        // The output file is named after the slot, so running a slot again writes to the same path
        // in outputDir.
        return GenerateCardAction(
            this, onProgress, {}, generation.sessionUuid, slot, generation.themeId,
            generation.carrierRequestId, job.chargeCarrier, generation.brandName, job.facePhotoPath,
            File(outputDir, "card_${slot.name}.png"),
        )()
    }

    /** Runs every card of an interrupted round again and tells how each one came out. */
    suspend fun resumePending(pending: PhotocardPendingGeneration, sessionDir: File): List<Pair<CardRecovery, CardSlot>> =
        coroutineScope {
            // Jobs run concurrently. A Failure result is collected, but an exception from any
            // generate cancels the other jobs and leaves coroutineScope. awaitAll keeps the jobs'
            // order.
            pending.jobs.map { job ->
                async {
                    val recovery = when (val result = generate(pending, job, sessionDir)) {
                        is GenerateCardResult.Success -> CardRecovery.Recovered(null, result.imagePath)
                        is GenerateCardResult.Failure -> CardRecovery.Unresolved(result.message, result.recoveryAction)
                    }
                    recovery to CardSlot.valueOf(job.cardSlot)
                }
            }.awaitAll()
        }

    /** The organization's earlier rounds from the worker's history, as pending generations. */
    suspend fun fetchRemoteGenerations(): List<PhotocardGeneration> = FetchHistoryAction(this)()

    /** Uploads the card's face photo through a presigned URL; returns the URL the worker reads. */
    suspend fun uploadFaceReference(photocardId: String, style: PhotocardStyle, sourceImage: String): String =
        withContext(Dispatchers.IO) {
            val file = File(sourceImage)
            // A missing face photo fails with RESTART before any network call is made.
            if (!file.isFile) {
                throw GenerationException("face_missing", "Foto wajah tidak ditemukan.", RecoveryAction.RESTART)
            }
            val baseUrl = getBaseUrl() ?: error("CF_WORKER_URL belum diset")
            val token = supabase.auth.currentAccessTokenOrNull() ?: error("Sesi login tidak ditemukan.")
            // Any file name not ending in .png, in any letter case, is uploaded as JPEG.
            val contentType = if (file.name.endsWith(".png", true)) "image/png" else "image/jpeg"
            // The reference id always ends in a1: pc-, the photocard id, the style name, then a1.
            val body = json.encodeToString(ReferenceRequest("pc-$photocardId-${style.name}-a1", contentType))
            // First the worker hands out an upload slot. The PUT below then sends the file to the
            // slot's uploadUrl, and imageUrl is the address the worker reads later.
            val slot = post("$baseUrl/v1/photocard/references", token, body) { code, text ->
                json.decodeFromString<ReferenceSlot>(text).takeIf { code in 200..299 }
                    ?: error("Upload foto wajah gagal ($code).")
            }
            val put = Request.Builder().url(slot.uploadUrl)
                .put(file.asRequestBody(contentType.toMediaType())).build()
            httpClient.newCall(put).execute().use { response ->
                if (!response.isSuccessful) error("Upload foto wajah gagal (${response.code}).")
            }
            slot.imageUrl
        }

    /** Submits one card request; a busy or unreachable worker is tried again up to three times. */
    suspend fun submitWithRetry(
        baseUrl: String,
        token: String,
        requestId: String,
        prompt: String,
        style: PhotocardStyle,
        faceReferenceUrl: String,
        negativePrompt: String?,
        referenceImage: String?,
    ): WorkerResponse {
        // The body is encoded once, so every attempt resends the same requestId.
        val body = json.encodeToString(
            GenerateBody(requestId, prompt, style.name, faceReferenceUrl, negativePrompt, referenceImage),
        )
        var attempt = 0
        while (true) {
            attempt++
            val outcome = runCatching {
                withContext(Dispatchers.IO) {
                    post("$baseUrl/v1/photocard/generate", token, body) { code, text -> workerAnswer(code, text) }
                }
            }
            val error = outcome.exceptionOrNull() ?: return outcome.getOrThrow()
            // This reads as (GenerationException and not RESUME) or attempt >= 3, so such errors
            // stop at once. Other exceptions and RESUME errors are retried after waits of 1 s and
            // then 2 s, and the third failure is thrown.
            if (error is GenerationException && error.recoveryAction != RecoveryAction.RESUME || attempt >= 3) throw error
            delay(1_000L * attempt)
        }
    }

    /** Stores the worker's prediction id on the persisted job of [requestId]. */
    fun setJobPredictionId(requestId: String, predictionId: String) {
        val pending = PhotocardRecoveryStore.loadPendingGeneration(context) ?: return
        // Returns without writing when no round is stored or when no job of requestId has a
        // different id, so repeated calls with the same prediction id cost no disk write.
        if (pending.jobs.none { it.clientRequestId == requestId && it.predictionId != predictionId }) return
        runCatching {
            PhotocardRecoveryStore.savePendingGeneration(
                context,
                pending.copy(jobs = pending.jobs.map {
                    if (it.clientRequestId == requestId) it.copy(predictionId = predictionId) else it
                }),
            )
        }.onFailure { Log.w(TAG, "Prediction id not stored for $requestId", it) }
    }

    /** Polls the card request until the worker reports it done; throws when it failed or took too long. */
    suspend fun pollUntilDone(
        baseUrl: String,
        requestId: String,
        onProgress: (GenerationProgress) -> Unit,
        onPredictionReady: (String) -> Unit,
    ): CompletedCard {
        // 90 attempts with 89 two-second pauses give about three minutes of waiting, plus request
        // time.
        repeat(POLL_ATTEMPTS) { attempt ->
            if (attempt > 0) delay(POLL_INTERVAL_MS)
            // The token is read on every attempt, so a refreshed session is picked up; without a
            // session, the error asks for RESUME.
            val token = supabase.auth.currentAccessTokenOrNull()
                ?: throw GenerationException("no_session", "Sesi login tidak ditemukan.", RecoveryAction.RESUME)
            val status = withContext(Dispatchers.IO) {
                val request = Request.Builder().url("$baseUrl/v1/photocard/requests/$requestId").get()
                    .header("Authorization", "Bearer $token").build()
                // Non-2xx replies throw through workerAnswer and end the polling.
                httpClient.newCall(request).execute().use { workerAnswer(it.code, it.body.string()) }
            }
            // Called on every poll that carries an id, not only the first time.
            status.predictionId?.let(onPredictionReady)
            when (status.status) {
                "succeeded", "completed" -> return CompletedCard(
                    status.imageUrl ?: throw GenerationException("no_output", errorMessage("no_output", null), RecoveryAction.RESUME),
                    null,
                    status.tokens?.remaining,
                )
                "failed", "canceled" -> throw GenerationException(
                    status.code ?: "generation_failed",
                    errorMessage(status.code, status.error),
                    if (status.sessionCreditReturned) RecoveryAction.RESTART else RecoveryAction.NONE,
                )
                else -> onProgress(GenerationProgress.Processing(requestId, status.status))
            }
        }
        // Reached after all 90 polls saw no final status.
        throw WorkerTimeoutException(requestId)
    }

    /** Saves the finished card to [outputFile] and returns its path. */
    suspend fun downloadArtwork(
        baseUrl: String,
        outputUrl: String,
        storagePath: String?,
        outputFile: File,
        style: PhotocardStyle,
    ): String = withContext(Dispatchers.IO) {
        // An outputUrl starting with http is fetched as it is. Otherwise storagePath, or else
        // outputUrl, is appended to baseUrl, so cards/a.png with no storagePath becomes baseUrl
        // plus /cards/a.png.
        val url = if (outputUrl.startsWith("http")) outputUrl else "$baseUrl/${storagePath ?: outputUrl}"
        httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw GenerationException("download_failed", "Kartu ${style.name} gagal diunduh.", RecoveryAction.RESUME)
            }
            outputFile.parentFile?.mkdirs()
            // The body goes to a .part file first, so outputFile never holds a half-written
            // download. If renaming fails, the part file is copied over and then deleted.
            val partial = File(outputFile.path + ".part")
            partial.outputStream().use { response.body.byteStream().copyTo(it) }
            if (!partial.renameTo(outputFile)) {
                partial.copyTo(outputFile, overwrite = true)
                partial.delete()
            }
        }
        outputFile.absolutePath
    }

    /**
     * This call blocks, so callers wrap it in Dispatchers.IO. read gets the status code and the
     * whole body text, and it decides what counts as success.
     */
    private fun <T> post(url: String, token: String, body: String, read: (Int, String) -> T): T {
        val request = Request.Builder().url(url)
            .post(body.toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer $token").build()
        return httpClient.newCall(request).execute().use { read(it.code, it.body.string()) }
    }

    /** A worker answer, or the GenerationException its error body tells. */
    private fun workerAnswer(code: Int, text: String): WorkerResponse {
        // A body that does not decode becomes null, so even a 2xx without a readable answer falls
        // through to the error path as http_200 with RESTART.
        val answer = runCatching { json.decodeFromString<WorkerResponse>(text) }.getOrNull()
        if (code in 200..299 && answer != null) return answer
        // Order matters: requiresSubmission wins over the status code, so a 500 asking for
        // resubmission gives RESTART. 402 and 422 give NONE, 401 and 5xx give RESUME, and 404, for
        // example, gives RESTART.
        val recovery = when {
            answer?.requiresSubmission == true -> RecoveryAction.RESTART
            code == 402 || code == 422 -> RecoveryAction.NONE
            code == 401 || code >= 500 -> RecoveryAction.RESUME
            else -> RecoveryAction.RESTART
        }
        // Without a worker code, the code becomes http_ plus the status, for example http_404.
        throw GenerationException(answer?.code ?: "http_$code", errorMessage(answer?.code, answer?.error), recovery)
    }

    @Serializable
    private data class ReferenceRequest(val clientRequestId: String, val contentType: String)

    @Serializable
    private data class ReferenceSlot(val uploadUrl: String, val imageUrl: String)

    /** A finished card request: where its artwork is and the tokens left after it. */
    data class CompletedCard(val outputUrl: String, val storagePath: String?, val quotaRemaining: Int?)

    companion object {
        private const val TAG = "PhotocardGenRepo"
        private const val POLL_ATTEMPTS = 90
        private const val POLL_INTERVAL_MS = 2_000L

        /** The photocard worker's base URL, or null when none is configured. */
        @JvmStatic
        fun getBaseUrl(): String? = AppConfig2.cfWorkerUrl().trimEnd('/').ifBlank { null }

        @JvmStatic
        fun toFailure(e: GenerationException): GenerateCardResult.Failure =
            GenerateCardResult.Failure(e.code, e.message ?: errorMessage(e.code, null), e.recoveryAction)

        /** The user-facing text for a worker error code, else the worker's own message. */
        @JvmStatic
        fun errorMessage(code: String?, message: String?): String = when (code) {
            "insufficient_tokens" -> "Token AI habis."
            "invalid_image_ref", "face_missing" -> "Foto wajah tidak terbaca. Ambil ulang foto."
            else -> message?.takeIf { it.isNotBlank() } ?: "Gagal membuat kartu AI. Coba lagi."
        }

        /**
         * Groups the worker's card requests (`pc-<session>-<slot>-a<n>`) into one pending round a
         * session, owned by [userId]; face photo paths are not known to the server and stay blank.
         */
        @JvmStatic
        fun buildPendingGenerations(userId: String, requests: List<RequestItem>): List<PhotocardGeneration> =
            requests.mapNotNull { card -> REQUEST_ID.matchEntire(card.clientRequestId)?.let { it.groupValues to card } }
                .groupBy({ it.first[1] }, { it.first[2] to it.second })
                .map { (sessionUuid, cards) ->
                    val carrier = cards.firstOrNull { it.second.sessionChargeRequestId == null }?.second
                    // Theme and brand come from the session's first card in history order.
                    val first = cards.first().second
                    PhotocardPendingGeneration(
                        sessionUuid = sessionUuid,
                        themeId = first.themeId.orEmpty(),
                        carrierRequestId = carrier?.clientRequestId ?: first.sessionChargeRequestId.orEmpty(),
                        jobs = cards.distinctBy { it.first }.map { (slot, card) ->
                            PhotocardPendingJob(
                                cardSlot = slot,
                                clientRequestId = card.clientRequestId,
                                predictionId = card.predictionId,
                                chargeCarrier = card.sessionChargeRequestId == null,
                                facePhotoPath = "",
                            )
                        },
                        createdAtMillis = cards.mapNotNull { parseTime(it.second.createdAt) }.minOrNull() ?: 0L,
                        ownerUserId = userId,
                        brandName = first.brandName,
                    )
                }

        private val REQUEST_ID = Regex("pc-(.+)-([AB])-a\\d+")

        /**
         * Null or unparseable text gives null instead of throwing.
         */
        private fun parseTime(value: String?): Long? = value?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
    }
}
