package com.norvilor.photobooth.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import java.io.File
import kotlin.math.max
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.StudioSettingsRepository
import unnamed.StudioStorageRepository
import unnamed.TokenRepository
import unnamed.DeviceIdProvider
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository PasPhoto: polling hasil remove-background dari server studio, unduh hasil,
 * kecilkan foto sebelum upload, dan utilitas komposit subject ke canvas.
 */
class PasPhotoRepository(
    private val context: Context,
    val supabase: SupabaseClient,
    private val httpClient: OkHttpClient,
    private val settings: StudioSettingsRepository,
    val tokenRepository: TokenRepository,
    val storage: StudioStorageRepository
) {
    val json = Json { ignoreUnknownKeys = true }

    private val outputDir: File by lazy { pasPhotoDir() }

    /**
     * Poll GET /v1/studio/remove-bg/{requestId} maksimal 60 detik.
     * Respons sukses selain 202 di-parse · sukses/202 diulang tiap 3 detik · selain itu error.
     */
    fun pollRemoveBg(baseUrl: String, token: String, requestId: String): RemoveBgResponse {
        // The deadline is checked only before each request, so a request started just before it
        // can run past 60 s.
        val deadline = System.currentTimeMillis() + 60_000L
        while (System.currentTimeMillis() < deadline) {
            val pollRequest = Request.Builder()
                .url("$baseUrl/v1/studio/remove-bg/$requestId")
                .get()
                .header("Authorization", "Bearer $token")
                .build()
            httpClient.newCall(pollRequest).execute().use { response ->
                val code = response.code
                val bodyText = response.body.string()
                when {
                    // OkHttp counts 202 as successful, so it is excluded here; otherwise a
                    // still-processing body would be parsed as the final result.
                    response.isSuccessful && code != 202 -> {
                        val manifest = json.decodeFromString<RemoveBgResponse>(bodyText)
                        manifest.tokens?.let { tokens ->
                            val userId = supabase.auth.currentUserOrNull()?.id ?: token.hashCode().toString()
                            tokenRepository.saveTokens(userId, tokens)
                        }
                        return manifest
                    }
                    // Only 202 reaches this branch, because every other 2xx is caught above; the
                    // loop sleeps and polls again.
                    response.isSuccessful || code == 202 -> Unit // masih diproses
                    else -> {
                        val errMsg = runCatching { json.decodeFromString<RemoveBgError>(bodyText).error }
                            .getOrNull() ?: "Cek status remove-bg gagal ($code)."
                        // Any non-2xx status throws at once without retrying, even if the deadline
                        // has not passed.
                        error(errMsg)
                    }
                }
            }
            Thread.sleep(3_000L)
        }
        error("Server masih memproses foto. Coba ulang sebentar lagi.")
    }

    /** Unduh bytes hasil dari URL; header Authorization hanya dikirim bila URL berada di bawah [baseUrl]. */
    fun downloadResult(url: String, token: String, baseUrl: String): ByteArray {
        val request = Request.Builder()
            .url(url)
            .get()
            .let { if (url.startsWith(baseUrl)) it.header("Authorization", "Bearer $token") else it }
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("Gagal download hasil (${response.code}).")
            return response.body.bytes()
        }
    }

    /**
     * Kecilkan foto sebelum upload bila sisi terpanjang > 2048 px atau file > 4 MB:
     * decode dengan inSampleSize kelipatan 2 (sisi terpanjang tetap ≥ 2048 px), simpan
     * sebagai JPEG q92 di cache. Bila bitmap gagal di-decode, kembalikan file asli.
     */
    fun shrinkForUpload(file: File): File {
        val maxSide = 2048
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val longSide = max(bounds.outWidth, bounds.outHeight)
        // A long side of 0 or less means the bounds decode failed (not a readable image), so the
        // original file is uploaded.
        if (longSide <= 0 || (longSide <= maxSide && file.length() <= 4L * 1024 * 1024)) {
            return file
        }
        var sample = 1
        // Doubles while the decoded long side stays at least 2048, e.g. 5000 px gives sample 2,
        // about 2500 px. A file over 4 MB with a small long side keeps sample 1 and is only
        // re-encoded.
        while (longSide / (sample * 2) >= maxSide) sample *= 2
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sample }
        val src = BitmapFactory.decodeFile(file.absolutePath, decodeOptions) ?: return file
        val out = File(context.cacheDir, "pasphoto_upload_${System.currentTimeMillis()}.jpg")
        try {
            out.outputStream().use { stream ->
                src.compress(Bitmap.CompressFormat.JPEG, 92, stream)
            }
        } finally {
            // In finally so the bitmap is freed even if compress throws.
            src.recycle()
        }
        return out
    }

    /** The worker's `X-Device-Id`: set by the app's graph when it builds this repository. */
    lateinit var deviceIdProvider: DeviceIdProvider

    /** The client the remove-background job posts through. */
    val lazyValue: Lazy<OkHttpClient> = lazy { httpClient }

    /** Where the cut-outs, composites and saved results are written. */
    val studioDirectory: File get() = outputDir

    /** Removes the background of the photo at [imagePath] ([RemoveBackgroundAction]). */
    suspend fun removeBackground(imagePath: String): Any =
        withContext(Dispatchers.IO) { RemoveBackgroundAction(this@PasPhotoRepository, imagePath)() }

    /** Where imported gallery photos are copied to. */
    fun importDir(): File = File(outputDir, "import").apply { mkdirs() }

    /** Where captured photos are saved. */
    fun captureDir(): File = File(outputDir, "capture").apply { mkdirs() }

    /** Saves the rendered result as a PNG in the studio folder and returns its path. */
    fun saveResult(bitmap: Bitmap): String {
        val out = File(outputDir, "pasphoto_result_${System.currentTimeMillis()}.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out.absolutePath
    }

    /**
     * Fits the cut-out subject into a [width]×[height] photo ([drawSubjectFitted]) and saves it as
     * a PNG; with [previewSize] the saved image is scaled down to fit it. Null when the cut-out
     * can't be read.
     */
    suspend fun composite(cutoutPath: String, width: Int, height: Int, previewSize: IntSize?): String? =
        withContext(Dispatchers.IO) {
            val subject = BitmapFactory.decodeFile(cutoutPath) ?: return@withContext null
            val canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawSubjectFitted(Canvas(canvasBitmap), subject, findOpaqueBounds(subject), width, height,
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            subject.recycle()
            val result = if (previewSize != null && previewSize.width > 0 && previewSize.height > 0) {
                val scale = minOf(previewSize.width.toFloat() / width, previewSize.height.toFloat() / height, 1f)
                scaleBitmapDown(canvasBitmap, (width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1))
            } else canvasBitmap
            val out = File(outputDir, "pasphoto_composite_${System.currentTimeMillis()}.png")
            out.outputStream().use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
            out.absolutePath
        }

    /** Folder penyimpanan PasPhoto di filesDir (dibuat bila belum ada). */
    fun pasPhotoDir(): File {
        val dir = File(context.filesDir, "studio_pasphoto")
        dir.mkdirs()
        return dir
    }

    companion object {
        val jsonMediaType = "application/json".toMediaType()

        /** The remove-bg request body under the names the job builds it by. */
        fun RemoveBgRequest(inputUrl: String, cacheKey: String) =
            com.norvilor.photobooth.data.repository.RemoveBgRequest(imageUrl = inputUrl, clientRequestId = cacheKey)

        /** Terjemahkan pesan error / kode HTTP server menjadi pesan yang ramah pengguna. */
        fun userFacingErrorMessage(raw: String?, code: Int): String {
            val msg = raw?.lowercase() ?: ""
            return when {
                // Order matters because the first match wins, e.g. "token not found" gets the
                // quota message, not the 404 one. A null raw matches on code alone.
                code == 402 || msg.contains("token") || msg.contains("quota") ->
                    "Kuota AI sedang tidak mencukupi. Coba lagi nanti atau hubungi admin booth."
                code == 404 || msg.contains("404") || msg.contains("not found") ->
                    "Layanan AI sedang tidak tersedia sebentar. Coba lagi beberapa saat — token dikembalikan otomatis jika gagal."
                code == 429 || msg.contains("429") || msg.contains("rate limit") || msg.contains("too many") ->
                    "Server sedang ramai. Tunggu sebentar lalu coba lagi."
                code in 500..599 || msg.contains("timeout") || msg.contains("timed out") ->
                    "Server AI sedang sibuk. Coba lagi sebentar lagi — token dikembalikan otomatis jika gagal."
                else ->
                    "Gagal memproses foto. Coba lagi sebentar lagi — token dikembalikan otomatis jika gagal."
            }
        }

        /**
         * Kecilkan bitmap ke ukuran [maxW]×[maxH] secara bertahap (dibagi dua berulang, lalu skala akhir)
         * tanpa upscaling; bitmap perantara di-recycle.
         */
        internal fun scaleBitmapDown(source: Bitmap, maxW: Int, maxH: Int): Bitmap {
            if (maxW <= 0 || maxH <= 0) return source
            // Returns the source unchanged if either side already fits, so it never upscales.
            if (source.width <= maxW || source.height <= maxH) return source
            var current = source
            // Example: 4000×3000 to 900×675 halves to 2000×1500 and then 1000×750, and the final
            // step scales to 900×675.
            while (current.width / 2 >= maxW && current.height / 2 >= maxH) {
                val half = Bitmap.createScaledBitmap(current, current.width / 2, current.height / 2, true)
                // The caller's source is never recycled, only the halves made here.
                if (current !== source) current.recycle()
                current = half
            }
            if (current.width == maxW && current.height == maxH) return current
            val scaled = Bitmap.createScaledBitmap(current, maxW, maxH, true)
            // Skips recycling when createScaledBitmap hands back the same instance.
            if (current !== source && current !== scaled) current.recycle()
            return scaled
        }

        /**
         * Gambar subject ke canvas. Dengan alpha-bounds: bagian dari atas bounds sampai dasar bitmap
         * mengisi 94% tinggi canvas (maks 3× skala cover), atas bounds di 6% tinggi canvas, dan subject
         * ditengahkan horizontal. Tanpa bounds: skala cover, ditengahkan horizontal, rata atas.
         */
        internal fun drawSubjectFitted(
            canvas: Canvas,
            subject: Bitmap,
            bounds: Rect?,
            canvasWidth: Int,
            canvasHeight: Int,
            finalPaint: Paint
        ) {
            val scale = maxOf(
                canvasWidth.toFloat() / subject.width,
                canvasHeight.toFloat() / subject.height
            )
            if (bounds != null && bounds.height() > 0) {
                // The floor of 1 avoids dividing by zero when bounds.top equals the bitmap height.
                val visibleSubjectH = (subject.height - bounds.top).coerceAtLeast(1)
                val footTarget = canvasHeight * 0.94f
                // Capped at 3× the cover scale so a small subject is not blown up without limit.
                val payatScale = (footTarget / visibleSubjectH).coerceAtMost(scale * 3f)
                val destH = subject.height * payatScale
                val destW = subject.width * payatScale

                val subjectCenter = (bounds.left + bounds.right) / 2f
                // Example: on a canvas 1000 tall, bounds.top lands at y=60 and the bitmap bottom
                // at 60+940=1000, the canvas bottom.
                val destY = canvasHeight * 0.06f - bounds.top * payatScale

                var destX = canvasWidth / 2f - subjectCenter * payatScale
                if (destW >= canvasWidth) {
                    // The range is valid because destW ≥ canvasWidth; clamping keeps both canvas
                    // edges covered with no gap.
                    destX = destX.coerceIn(canvasWidth - destW, 0f)
                } else {
                    // A narrower subject is centred as a whole bitmap, ignoring subjectCenter.
                    destX = (canvasWidth - destW) / 2f
                }

                canvas.drawBitmapScaled(
                    subject,
                    RectF(destX, destY, destX + destW, destY + destH),
                    finalPaint
                )
                return
            }
            val destH = subject.height * scale
            val destW = subject.width * scale
            val offX = (canvasWidth - destW) / 2f
            canvas.drawBitmapScaled(
                subject,
                RectF(offX, 0f, offX + destW, destH),
                finalPaint
            )
        }

        private fun Canvas.drawBitmapScaled(
            source: Bitmap,
            dest: RectF,
            paint: Paint
        ) {
            var current = scaleBitmapDown(
                source,
                Math.round(dest.width()).coerceAtLeast(1),
                Math.round(dest.height()).coerceAtLeast(1)
            )
            drawBitmap(current, null, dest, paint)
            if (current !== source) current.recycle()
        }

        /** Bounding box piksel dengan alpha ≥ 40 (sampling per step), diperlebar satu step; null bila kosong. */
        internal fun findOpaqueBounds(bitmap: Bitmap): Rect? {
            val w = bitmap.width
            val h = bitmap.height
            if (w <= 0 || h <= 0) return null
            // Samples about 256 points along the long side, e.g. 3000×2000 gives step 11.
            val step = (max(w, h) / 256).coerceAtLeast(1)
            val row = IntArray(w)
            var minX = Int.MAX_VALUE; var minY = Int.MAX_VALUE
            var maxX = -1; var maxY = -1
            for (y in 0 until h step step) {
                bitmap.getPixels(row, 0, w, 0, y, w, 1)
                for (x in 0 until w step step) {
                    // The top byte of the ARGB int is alpha; ushr keeps it unsigned.
                    if ((row[x] ushr 24) >= 40) {
                        if (x < minX) minX = x
                        if (x > maxX) maxX = x
                        if (y < minY) minY = y
                        if (y > maxY) maxY = y
                    }
                }
            }
            if (maxX < 0) return null
            // Widened by one step because pixels between samples may be opaque, then clamped to
            // the bitmap.
            return Rect(
                (minX - step).coerceAtLeast(0),
                (minY - step).coerceAtLeast(0),
                (maxX + step).coerceAtMost(w - 1),
                (maxY + step).coerceAtMost(h - 1)
            )
        }
    }
}
