/*
 * Wraps the HTTP calls that drive an AI frame generation against a worker URL, and the token
 * bookkeeping around them. The methods cover each stage: uploading reference images, posting the
 * generate request, polling until an image URL appears, downloading the bytes from the direct URL
 * or the archive, decoding and saving them, and sending telemetry. Any response that carries a
 * token status goes through applyTokenStatus into the shared TokenLedger, keyed by resolveOwnerId.
 * The network calls use OkHttp's blocking execute, so they belong off the main thread. Companion
 * helpers handle sampled decoding, PNG writing and turning failures into user-facing text.
 */
package com.norvilor.photobooth.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.BrandingPosition
import unnamed.AiFrameGenerationRequest as Camera
import unnamed.DetectionResult
import unnamed.DeviceIdProvider
import unnamed.FrameStats
import unnamed.FrameStorageClient
import unnamed.GuideSlot
import unnamed.MarginBlock
import unnamed.OffsetLambda
import unnamed.GenerationFailedException
import unnamed.LockedFrameLayout
import unnamed.LockedFrameMaskRenderer
import unnamed.MarginSteps
import unnamed.ReferenceSource
import unnamed.ResultPendingException
import unnamed.ServerBusyException
import unnamed.SlotShape
import unnamed.TokenLedger
import unnamed.brandingAnchor

// Talks to the AI frame worker: reference uploads, generate requests, status polling,
// result download and postprocess telemetry.
class AiFrameGenerationRepository(
    val context: Context,
    val supabase: SupabaseClient,
    private val httpClient: OkHttpClient,
    private val artworkUploader: FrameStorageClient,
    val tokenStore: TokenLedger,
    private val deviceIdProvider: DeviceIdProvider,
) {
    // The generate request gets longer read and call timeouts than the default client.
    private val generateClient: OkHttpClient =
        httpClient.newBuilder()
            .readTimeout(90, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .build()
    // Telemetry is best-effort, so it gets short timeouts.
    private val telemetryClient: OkHttpClient =
        httpClient.newBuilder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .callTimeout(5, TimeUnit.SECONDS)
            .build()
    /**
     * ignoreUnknownKeys lets the server add response fields without breaking decoding.
     * encodeDefaults makes request fields that still hold their default values appear in the JSON.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /**
     * Sends a single blocking POST and returns the server's accepted response. No retry is
     * attempted, and any non-2xx reply becomes a ServerBusyException after the token bookkeeping
     * has run.
     */
    fun requestGeneration(
        workerUrl: String,
        accessToken: String,
        camera: Camera,
        inputImageUrls: List<String>,
        clientRequestId: String,
    ): AiFrameRemoteResponse {
        // The prompt text, treatment and density come from the prompt package, while canvas size,
        // contract version and branding anchor come from the layout.
        val packaged = camera.promptPackage
        val layout = camera.layout
        val paper = layout.paperPreset
        // aspectRatio and promptVersion are fixed here, and every other field is copied from the
        // request object or the arguments.
        val payload = AiFrameRemoteRequest(
            clientRequestId = clientRequestId,
            guestCount = camera.design,
            prompt = packaged.prompt,
            negativePrompt = packaged.negativePrompt,
            aspectRatio = "2:3",
            style = camera.quality,
            images = inputImageUrls,
            canvasWidth = paper.canvasWidthPx,
            canvasHeight = paper.canvasHeightPx,
            approxSlots = layout.contractVersion,
            promptVersion = 3,
            treatmentId = packaged.treatmentId,
            guidanceDensity = packaged.density.name.lowercase(Locale.ROOT),
            brandingAnchor = layout.brandingAnchor.name,
        )
        // The bearer token authenticates the call, and X-Device-Id attaches the provider's id to
        // each generate request.
        val request = Request.Builder()
            .url("$workerUrl/v1/frames/ai-generate")
            .post(json.encodeToString(payload).toRequestBody(JSON_MEDIA_TYPE))
            .header("Authorization", "Bearer $accessToken")
            .header("X-Device-Id", deviceIdProvider.getDeviceId())
            .build()
        // use closes the response on every path, including when an exception is thrown inside the
        // block.
        return generateClient.newCall(request).execute().use { response ->
            val code = response.code
            // The body is read into a string once, because both the error parse and the success
            // parse need it and an OkHttp body can only be consumed once.
            val body = response.body.string()
            if (!response.isSuccessful && code != 202) {
                // Use the server's token status when the error body carries one; otherwise release the token locally.
                val parsed = runCatching { json.decodeFromString<AiFrameRemoteError>(body) }.getOrNull()
                // With no parseable token status, for example on a non-JSON gateway page, the
                // token reserved for this owner is released locally instead.
                if (parsed != null && parsed.tokens != null) applyTokenStatus(accessToken, parsed.tokens)
                else tokenStore.release(resolveOwnerId(accessToken))
                throw ServerBusyException(
                    parsed?.error ?: "Server AI sedang sibuk (kode $code). Tunggu 1–2 menit lalu coba lagi.",
                )
            }
            // A 2xx body that does not decode as AiFrameRemoteResponse throws a serialization
            // exception out of this method, with no token handling.
            val accepted = json.decodeFromString<AiFrameRemoteResponse>(body)
            accepted.tokens?.let { applyTokenStatus(accessToken, it) }
            accepted
        }
    }

    /**
     * Validates a local reference file, uploads it under a name derived from the request, and
     * returns the value produced by FrameStorageClient.
     */
    suspend fun uploadReferenceImage(
        ref: ReferenceSource,
        slotIndex: Int,
        clientRequestId: String,
    ): String {
        // Slot 0 is the layout guide; any other slot is the chosen logo.
        val file = File(ref.path)
        val label = if (slotIndex == 0) "Panduan layout" else "Logo pilihan"
        // error throws IllegalStateException, so a missing file stops the method before any upload
        // is attempted.
        if (!file.exists()) {
            error("$label tidak ditemukan. Coba pilih ulang desain.")
        }
        // 5_242_880 equals 5 × 1024 × 1024 bytes, so a file of exactly that size is still
        // accepted.
        if (file.length() > 5_242_880L) {
            error("$label terlalu besar. Maksimal 5MB.")
        }
        // For example, request id abc and slot 1 give the name abc-ref-1. This keeps the guide and
        // the logo of one request under distinct names.
        val path = "$clientRequestId-ref-$slotIndex"
        val upload = artworkUploader.uploadFrame(file, ref.storageKey, path)
        // An upload failure is rethrown with its cause attached, and a successful but null result
        // is treated as a failure too.
        return upload.getOrElse { cause ->
            throw IllegalStateException(
                "$label belum terunggah. Periksa koneksi lalu coba lagi. ${cause.message.orEmpty()}",
                cause,
            )
        } ?: error("$label belum terunggah. Periksa koneksi lalu coba lagi.")
    }

    /**
     * Fetches the request record from the ai-request endpoint. Unlike fetchGenerationStatus, it
     * applies token status on success as well as on error.
     */
    fun fetchRequestStatus(
        workerUrl: String,
        accessToken: String,
        requestId: String,
    ): AiFrameRemoteResponse {
        val request = Request.Builder()
            .url("$workerUrl/v1/frames/ai-request/$requestId")
            .get()
            .header("Authorization", "Bearer $accessToken")
            .build()
        // A 2xx response returns from inside use. Every other response ends in one of the two
        // throws below.
        httpClient.newCall(request).execute().use { response ->
            val code = response.code
            val body = response.body.string()
            if (response.isSuccessful || code == 202) {
                val accepted = json.decodeFromString<AiFrameRemoteResponse>(body)
                accepted.tokens?.let { applyTokenStatus(accessToken, it) }
                return accepted
            }
            // The error body may not be JSON at all, so the parse is wrapped and a null result
            // falls back to the generic messages.
            val err = runCatching { json.decodeFromString<AiFrameRemoteError>(body) }.getOrNull()
            err?.tokens?.let { applyTokenStatus(accessToken, it) }
            // A 502 or a replicate failure is terminal for this request.
            if (code == 502 || err?.code == "replicate_failed") {
                throw GenerationFailedException(err?.error
                    ?: "Generate sebelumnya tidak selesai — token sudah dikembalikan.")
            }
            // Non-terminal errors are thrown as IllegalStateException with the status code in
            // parentheses. toUserMessage matches that format, for example "(429".
            throw IllegalStateException(err?.error ?: "Cek request AI gagal ($code).")
        }
    }

    /**
     * Polls fetchGenerationStatus every 5 seconds until an image URL arrives. It gives up after 4
     * consecutive failed polls or, once past the deadline, with ResultPendingException.
     */
    suspend fun pollForImageUrl(
        workerUrl: String,
        accessToken: String,
        requestId: String,
        deadlineMillis: Long,
        delayFirst: Boolean,
    ): String {
        // Counts consecutive failures only. A successful poll with no image yet resets it to 0.
        var failures = 0
        var firstPoll = true
        while (true) {
            // The deadline only applies after the first poll.
            val remaining = deadlineMillis - System.currentTimeMillis()
            // The first poll can still run even when the deadline has already passed when the
            // method is called.
            if (!firstPoll && remaining <= 0) throw ResultPendingException(
                "AI masih memproses di server. Hasil tidak hilang — buka kembali halaman ini sebentar lagi untuk mengambilnya otomatis.",
            )
            // Only the very first poll with delayFirst false skips the wait. With delayFirst true,
            // the first request goes out after 5 seconds.
            if (!(firstPoll && !delayFirst)) {
                delay(5_000L)
            }
            try {
                // A blocking network call made inside a suspend function. It runs on whatever
                // dispatcher the caller uses.
                val status = fetchGenerationStatus(workerUrl, accessToken, requestId)
                // Returns out of the whole function as soon as the server reports a URL.
                status.imageUrl?.let { return it }
                failures = 0
                firstPoll = false
            } catch (exception: CancellationException) {
                // On the JVM, coroutine cancellation is this same exception type, so it is
                // rethrown before the generic catch would count it as a poll failure.
                throw exception
            } catch (failure: GenerationFailedException) {
                // Terminal server verdict: further polling cannot succeed.
                throw failure
            } catch (exception: Exception) {
                // Trace: three failures followed by one success leave failures at 0, while four
                // failures in a row rethrow the fourth exception.
                failures += 1
                Log.w("AiFrameGenerationRepo", "Poll status gagal ($failures/4)", exception)
                if (failures >= 4) throw exception
                // Clearing firstPoll here means the deadline check and the 5-second delay now
                // apply to every later attempt.
                firstPoll = false
            }
        }
    }

    /**
     * Reads the generate job's status. A 2xx or 202 body is returned without touching the token
     * ledger.
     */
    fun fetchGenerationStatus(
        workerUrl: String,
        accessToken: String,
        requestId: String,
    ): AiFrameRemoteResponse {
        val request = Request.Builder()
            .url("$workerUrl/v1/frames/ai-generate/$requestId")
            .get()
            .header("Authorization", "Bearer $accessToken")
            .build()
        httpClient.newCall(request).execute().use { response ->
            val code = response.code
            val body = response.body.string()
            if (response.isSuccessful || code == 202) {
                return json.decodeFromString<AiFrameRemoteResponse>(body)
            }
            // Token status in the error body is applied before any exception is thrown, so the
            // ledger reflects the server even on failure.
            val err = runCatching { json.decodeFromString<AiFrameRemoteError>(body) }.getOrNull()
            err?.tokens?.let { applyTokenStatus(accessToken, it) }
            // A replicate failure is terminal for this request.
            if (err?.code == "replicate_failed") {
                // Only the replicate_failed code is terminal here. pollForImageUrl rethrows
                // GenerationFailedException immediately instead of counting it.
                throw GenerationFailedException(err.error
                    ?: "Generate gagal di server — token dikembalikan otomatis.")
            }
            throw IllegalStateException(err?.error ?: "Cek status AI gagal ($code).")
        }
    }

    /**
     * Returns the result image bytes. The direct URL is fetched without credentials, and the
     * archive request carries the bearer token.
     */
    fun downloadFrameArtwork(
        directUrl: String?,
        workerUrl: String,
        accessToken: String,
        archiveId: String?,
    ): ByteArray {
        // Try the direct result URL first, then the worker archive; a failed archive attempt
        // surfaces the direct download's error.
        var direct: Throwable? = null
        // A null or blank directUrl skips straight to the archive attempt, leaving direct as null.
        if (!directUrl.isNullOrBlank()) {
            // onSuccess returns from the whole function. onFailure only records the error so the
            // archive can still be tried.
            runCatching {
                downloadBytes(Request.Builder().url(directUrl).get().build())
            }.onSuccess { return it }.onFailure { direct = it }
        }
        // Without an archive id, the direct download's error is thrown as is.
        if (archiveId != null) {
            Log.w("AiFrameGenerationRepo", "Direct artwork download failed; trying archive for $archiveId")
            runCatching {
                downloadBytes(
                    Request.Builder()
                        .url("$workerUrl/v1/frames/ai-archive/$archiveId")
                        .get()
                        .header("Authorization", "Bearer $accessToken")
                        .build(),
                )
            }.onSuccess { return it }
        }
        // When neither download was attempted or the direct one was skipped, this generic message
        // is what the caller gets.
        throw direct ?: IllegalStateException("Gagal download hasil AI.")
    }

    /**
     * Builds a telemetry record from the detection result and posts it once. It returns normally
     * whatever happens.
     */
    fun uploadPostprocessTelemetry(
        workerUrl: String,
        accessToken: String,
        requestId: String,
        layout: LockedFrameLayout,
        detection: DetectionResult,
        stats: FrameStats?,
        chromaEnabled: Boolean,
        elapsedMillis: Long,
    ) {
        // Geometry is sent as counters and ratios only.
        val paper = layout.paperPreset
        // Areas are multiplied as Long so that large slots cannot overflow Int before they are
        // summed.
        val slotPixels = detection.slots.sumOf { it.width.toLong() * it.height.toLong() }
        // Example: a 1200 × 1800 canvas gives 2,160,000 pixels, and slots summing to 540,000
        // pixels give guideCanvasCoverage 0.25.
        val canvasPixels = paper.canvasWidthPx.toLong() * paper.canvasHeightPx.toLong()
        // Values are clamped before sending: ratio into 0..1, and threshold, count, low-chroma
        // count and elapsed time to at least 0.
        val payload = AiFramePostprocessTelemetry(
            matteRatio = detection.ratio.coerceIn(0f, 1f),
            keyThreshold = detection.threshold.coerceAtLeast(0f),
            componentCount = detection.count.coerceAtLeast(0),
            flaggedToBlocker = detection.flagged,
            detectedMode = detection.mode.name,
            chromaEnabled = chromaEnabled,
            windowWidth = detection.width,
            windowHeight = detection.height,
            scaleX = detection.width / 560f,
            scaleY = detection.height / 420f,
            sampleCount = stats?.sampleCount ?: 0,
            lowChromaGuideCount = detection.lowCount.coerceAtLeast(0),
            canvasWidth = paper.canvasWidthPx,
            canvasHeight = paper.canvasHeightPx,
            guideCanvasCoverage = if (canvasPixels == 0L) 0f else slotPixels.toFloat() / canvasPixels.toFloat(),
            elapsedMillis = elapsedMillis.coerceAtLeast(0L),
            pipelineVersion = "android-chroma-window-v2",
        )
        // Even errors that are not Exceptions are caught below, so telemetry cannot fail the
        // caller.
        try {
            // Best-effort, single attempt; a failure never affects the generated frame.
            val request = Request.Builder()
                .url("$workerUrl/v1/frames/ai-request/$requestId/telemetry")
                .post(json.encodeToString(payload).toRequestBody(JSON_MEDIA_TYPE))
                .header("Authorization", "Bearer $accessToken")
                .build()
            // A non-2xx reply is only logged. Nothing is retried.
            telemetryClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) Log.w("AiFrameGenerationRepo", "Postprocess telemetry rejected (${response.code}).")
            }
        } catch (exception: Throwable) {
            Log.w("AiFrameGenerationRepo", "Postprocess telemetry upload failed; keeping generated frame.", exception)
        }
    }

    /**
     * Draws the guide image sent as a layout reference: a canvas of the paper preset's size, with
     * optional margin blocks and one shape per guide slot, saved as a PNG in the cache directory.
     */
    fun renderZoneGuideFile(layout: LockedFrameLayout): File {
        val paper = layout.paperPreset
        // ARGB_8888 uses 4 bytes per pixel, so a 1200 × 1800 canvas needs about 8.6 MB until it is
        // recycled below.
        val bitmap = Bitmap.createBitmap(
            paper.canvasWidthPx,
            paper.canvasHeightPx,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // White sheet; reserved margin blocks use the placeholder colour, photo slots are magenta.
        canvas.drawColor(Color.WHITE)
        val neutral = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = LockedFrameMaskRenderer.PLACEHOLDER_COLOR
        }
        // Other contract versions draw no margin blocks, only the white sheet and the slots.
        if (layout.contractVersion == 2) {
            // Version 2 layouts reserve 560 px wide margin blocks around the branding anchor.
            val position = layout.brandingAnchor
            // The anchor blocks are combined with the MarginSteps entries mapped through
            // OffsetLambda(rowY, 1), and only MarginBlock items are drawn.
            val anchorBlocks = MarginSteps.offsetsFor(position)
            // An exhaustive when over BrandingPosition: BOTTOM uses 30 and TOP uses 1680 as the
            // rowY passed to OffsetLambda.
            val rowY = when (position) {
                BrandingPosition.BOTTOM -> 30
                BrandingPosition.TOP -> 1680
            }
            // Each block is drawn 560 px wide from its x, while the height comes from the block
            // itself.
            for (block in (anchorBlocks + MarginSteps.mapIndexed(OffsetLambda(rowY, 1))).filterIsInstance<MarginBlock>()) {
                canvas.drawRect(
                    block.x.toFloat(),
                    block.y.toFloat(),
                    (block.x + 560).toFloat(),
                    (block.y + block.height).toFloat(),
                    neutral,
                )
            }
        }
        // Drawn after the margin blocks, so where a slot overlaps a block the slot colour wins.
        val marker = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = 0xFFFF00FF.toInt()
        }
        // Entries that are not GuideSlot are skipped silently.
        layout.slots.filterIsInstance<GuideSlot>().forEach { slot ->
            val rect = RectF(slot.left.toFloat(), slot.top.toFloat(), slot.right.toFloat(), slot.bottom.toFloat())
            when (slot.shape) {
                SlotShape.RECTANGLE -> canvas.drawRect(rect, marker)
                // The same cornerRadius is used for both the x and y radii, giving circular
                // corners.
                SlotShape.ROUNDED_RECTANGLE ->
                    canvas.drawRoundRect(rect, slot.cornerRadius.toFloat(), slot.cornerRadius.toFloat(), marker)
            }
        }
        // The timestamp in the name gives each call a separate file instead of overwriting the
        // previous guide.
        val output = File(context.cacheDir, "ai_zone_guide_${System.currentTimeMillis()}.png")
        try {
            FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            // The bitmap is only needed until the PNG is written.
            bitmap.recycle()
        }
        return output
    }

    /**
     * Runs the ledger's flushPending on the IO dispatcher so callers can invoke it from the main
     * thread.
     */
    suspend fun reconcilePendingTokens(authoritativeFailure: Boolean) = withContext(Dispatchers.IO) {
        tokenStore.flushPending(authoritativeFailure)
    }

    /**
     * Every token status from the server is stored under the owner key that resolveOwnerId
     * produces.
     */
    fun applyTokenStatus(accessToken: String, status: AiFrameTokenStatus) {
        tokenStore.applyStatus(resolveOwnerId(accessToken), status)
    }

    // Signed-in user id, or a hash of the access token when no user is available.
    fun resolveOwnerId(accessToken: String): String {
        // A signed-in user takes precedence, so the same user keeps one key across access-token
        // refreshes.
        val uid = supabase.auth.currentUserOrNull()?.id
        if (uid != null) return uid
        // String.hashCode is deterministic, so repeated calls with the same token give the same
        // key, which may be a negative number such as "-1234".
        return accessToken.hashCode().toString()
    }

    /**
     * Blocking GET of a whole body into memory. A non-2xx status throws IllegalStateException with
     * the code in parentheses.
     */
    fun downloadBytes(request: Request): ByteArray =
        httpClient.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "Gagal download hasil AI (${response.code})." }
            // Refuse bodies that announce more than 32 MiB before reading them into memory.
            check(response.body.contentLength() <= 32L * 1024 * 1024) {
                "Hasil AI terlalu besar untuk diproses di perangkat ini."
            }
            // 32L × 1024 × 1024 is 33,554,432 bytes, the largest announced length accepted before
            // reading.
            response.body.bytes()
        }

    /**
     * Post-processing telemetry of a generated frame: the windows found in the artwork and how
     * they were resolved (best-effort, see [uploadPostprocessTelemetry]).
     */
    fun logLocation(
        workerUrl: String,
        userToken: String,
        clientRequestId: String,
        layout: LockedFrameLayout,
        detectedSlots: List<*>,
        windowResolution: DetectionResult?,
        transparentAreaMatchesWindows: Boolean,
        clientProcessingElapsedMillis: Long,
    ) {
        // With no window resolution, nothing is sent and the call is a no-op.
        val detection = windowResolution ?: return
        // Of the detected slots, only their count reaches telemetry, through FrameStats.
        uploadPostprocessTelemetry(
            workerUrl, userToken, clientRequestId, layout, detection, FrameStats(detectedSlots.size),
            transparentAreaMatchesWindows, clientProcessingElapsedMillis,
        )
    }

    /**
     * The instance wrappers below delegate to the companion functions so callers holding the
     * repository need no static access.
     */
    fun userMessage(throwable: Throwable): String = toUserMessage(throwable)

    fun isConnectionError(throwable: Throwable): Boolean = isNetworkError(throwable)

    fun decodeSampledBitmap(bytes: ByteArray, layout: LockedFrameLayout): Bitmap? =
        AiFrameGenerationRepository.decodeSampledBitmap(bytes, layout)

    fun saveAsPng(bitmap: Bitmap, file: File) = AiFrameGenerationRepository.saveAsPng(bitmap, file)

    companion object {
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()

        // Decodes with the largest power-of-two sample size that still keeps the image at
        // least as large as the layout canvas.
        fun decodeSampledBitmap(bytes: ByteArray, layout: LockedFrameLayout): Bitmap? {
            // inJustDecodeBounds reads only the dimensions, without allocating pixels.
            val paper = layout.paperPreset
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            // Bytes that are not a decodable image yield null here instead of an exception.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            // Trace: a 4800 × 7200 source on a 1200 × 1800 canvas goes to sample 2 (2400 × 3600
            // fits) and then 4 (exactly 1200 × 1800 fits). It stops before 8, because 600 < 1200.
            var sample = 1
            while (
                bounds.outWidth / (sample * 2) >= paper.canvasWidthPx &&
                bounds.outHeight / (sample * 2) >= paper.canvasHeightPx
            ) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        }

        // Writes the bitmap as PNG and confirms a non-empty file exists. Any failure deletes the
        // partial file and rethrows.
        fun saveAsPng(bitmap: Bitmap, file: File) {
            try {
                // compress returns false when encoding fails, and check turns that into an
                // IllegalStateException.
                check(file.outputStream().use { stream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) }) {
                    "Gagal menulis hasil AI sebagai PNG."
                }
                check(file.isFile && file.length() > 0L) { "Gagal menulis hasil AI sebagai PNG." }
            } catch (failure: Throwable) {
                // Wrapped so that a failing delete cannot replace the original error being
                // rethrown.
                runCatching { file.delete() }
                throw failure
            }
        }

        // FileNotFoundException is excluded, so a missing local file is not reported as a
        // connection problem, while every other IOException counts as one.
        fun isNetworkError(throwable: Throwable): Boolean = throwable is SocketTimeoutException ||
            throwable is UnknownHostException ||
            throwable is ConnectException ||
            throwable is InterruptedIOException ||
            (throwable is IOException && throwable !is FileNotFoundException)

        // Maps a failure to the message shown to the user.
        fun toUserMessage(throwable: Throwable): String {
            val raw = throwable.message.orEmpty()
            return when {
                isNetworkError(throwable) ->
                    "Koneksi internet bermasalah saat menghubungi server. Periksa jaringan, lalu coba lagi — token dikembalikan otomatis jika proses gagal."
                raw.contains("(502") || raw.contains("(503") || raw.contains("(504") ->
                    "Server AI sedang sibuk — ini gangguan sementara, bukan kesalahanmu. Tunggu 1–2 menit lalu coba lagi. Token dikembalikan otomatis jika proses gagal."
                raw.contains("(429") ->
                    "Terlalu banyak permintaan dalam waktu singkat. Tunggu sebentar lalu coba lagi."
                // Any other non-blank message, such as the server's own error text, is shown
                // unchanged.
                raw.isNotBlank() -> raw
                else ->
                    "Terjadi kendala saat generate. Coba lagi sebentar lagi — token dikembalikan otomatis jika proses gagal."
            }
        }
    }
}
