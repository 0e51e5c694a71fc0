/*
 * Runs background removal for one passport photo through the Studio worker and returns one of
 * three outcomes: FrameFailure, FrameTokenExhausted or FrameSuccess. The worker URL, session token
 * and source file are checked first, with no network work. The flow then uploads a shrunk copy,
 * obtains a download URL for it, and POSTs that URL with a cache key to remove-bg. It polls while
 * the job is processing, saves any token status it receives, and writes the downloaded cut-out as
 * a timestamped PNG. Non-cancellation exceptions are logged and turned into a generic failure
 * message.
 */
package com.norvilor.photobooth.data.repository

import android.util.Log
import com.norvilor.photobooth.utils.FrameUrlResponse
import io.github.jan.supabase.auth.auth
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.serialization.encodeToString
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.FrameFailure
import unnamed.FrameSuccess
import unnamed.FrameTokenExhausted
import unnamed.WorkerConfig

/**
 * Removes the background of a passport photo through the Studio worker and
 * stores the returned cut-out in the studio directory.
 */
class RemoveBackgroundAction(
    private val repository: PasPhotoRepository,
    private val imagePath: String,
) {
    /**
     * The return type is Any. Callers must check whether they received FrameFailure,
     * FrameTokenExhausted or FrameSuccess.
     */
    suspend operator fun invoke(): Any {
        val repo = repository
        val baseUrl = WorkerConfig.workerUrl().trimEnd('/')
        if (baseUrl.isBlank()) {
            return FrameFailure(
                "CF_WORKER_URL belum diset — fitur Studio belum bisa dipakai.",
            )
        }
        val accessToken = repo.supabase.auth.currentAccessTokenOrNull()
            ?: return FrameFailure("Sesi login tidak ditemukan.")

        val source = File(imagePath)
        if (!source.exists()) {
            return FrameFailure("Foto tidak ditemukan.")
        }

        // Stable cache key derived from the source path, modification time and size.
        val cacheKey = "passport:" + UUID.nameUUIDFromBytes(
            ("${source.absolutePath}:${source.lastModified()}:${source.length()}")
                .toByteArray(Charsets.UTF_8)
        )

        return try {
            val uploadFile = repo.shrinkForUpload(source)
            // The timestamped name makes each upload distinct, and the same name is then used to
            // request the download URL.
            val uploadName = "pasphoto-src-${System.currentTimeMillis()}"
            val uploadResult = repo.storage.uploadFrame(
                uploadFile,
                "image/jpeg",
                uploadName,
            )
            // The return inside let exits invoke itself, so a failed upload stops the flow here.
            uploadResult.exceptionOrNull()?.let { err ->
                return FrameFailure("Upload foto gagal: ${err.message}")
            }

            val download: FrameUrlResponse = repo.storage.downloadFrame(
                uploadName,
                null,
            ) ?: return FrameFailure("Gagal membuat URL foto.")
            val inputUrl = download.downloadUrl
                ?: return FrameFailure("URL foto kosong.")

            val bodyJson = repo.json.encodeToString(
                PasPhotoRepository.RemoveBgRequest(
                    inputUrl = inputUrl,
                    cacheKey = cacheKey,
                ),
            )
            val authedRequest = Request.Builder()
                .url("$baseUrl/v1/studio/remove-bg")
                .method(
                    "POST",
                    bodyJson.toRequestBody(PasPhotoRepository.jsonMediaType),
                )
                .header("Authorization", "Bearer $accessToken")
                .header("X-Device-Id", repo.deviceIdProvider.deviceId())
                .build()

            val response = repo.lazyValue.value.newCall(authedRequest).execute()
            // The body is read inside use, so the connection is closed; the code and success flag
            // are still read from the same Response object afterwards.
            val rawBody = response.use { it.body.string() }

            // 402 is handled before the general failure branch. If its body does not parse, the
            // result carries null tokens and nothing is saved.
            if (response.code == 402) {
                // Out of tokens: report the remaining status.
                val parsed = runCatching {
                    repo.json.decodeFromString(
                        RemoveBgResponse.serializer(),
                        rawBody,
                    )
                }.getOrNull()
                parsed?.tokens?.let { tokens ->
                    val uid = repo.supabase.auth.currentUserOrNull()?.id ?: accessToken.hashCode().toString()
                    repo.tokenRepository.save(uid, tokens)
                }
                return FrameTokenExhausted(parsed?.tokens)
            }
            if (!response.isSuccessful) {
                // The server's "error" field, when parseable, drives the user-facing message;
                // otherwise the raw body is logged and only the status code is passed on.
                val errMsg = runCatching {
                    repo.json.decodeFromString(
                        RemoveBgError.serializer(),
                        rawBody,
                    ).error
                }.getOrNull()
                Log.w("PasPhotoRepository", "remove-bg failed (HTTP ${response.code}): ${errMsg ?: rawBody}")
                return FrameFailure(
                    PasPhotoRepository.userFacingErrorMessage(errMsg, response.code),
                )
            }

            // This decode is outside runCatching, so malformed success bodies reach the catch
            // below and produce the generic message.
            val parsedResponse =
                repo.json.decodeFromString(RemoveBgResponse.serializer(), rawBody)

            // Asynchronous job — poll the worker until the result is ready.
            val resolved = if (parsedResponse.imageUrl == null && parsedResponse.status == "processing") {
                repo.pollRemoveBg(baseUrl, accessToken, cacheKey)
            } else parsedResponse

            val imageUrl = resolved.imageUrl
                ?: return FrameFailure("Server tidak mengembalikan hasil potongan.")

            // Persist the updated token status.
            resolved.tokens?.let { tokens ->
                val uid = repo.supabase.auth.currentUserOrNull()?.id ?: accessToken.hashCode().toString()
                repo.tokenRepository.save(uid, tokens)
            }

            val resultBytes = repo.downloadResult(imageUrl, accessToken, baseUrl)
            // A timestamp in the name means each success writes a new file rather than overwriting
            // an earlier cut-out.
            val outCutout = File(
                repo.studioDirectory,
                "pasphoto_cutout_${System.currentTimeMillis()}.png",
            )
            outCutout.writeBytes(resultBytes)
            FrameSuccess(
                outCutout.absolutePath,
                resolved.tokens,
                resolved.studioUsesRemaining,
            )
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            // Log the real cause; the user only sees a generic message.
            Log.e("PasPhotoRepository", "Remove background failed", error)
            // Only timeouts, unknown hosts and refused connections count as network problems and
            // get the connection message; everything else gets the general one.
            val networkIssue = error is SocketTimeoutException ||
                error is UnknownHostException ||
                error is ConnectException
            val safeMessage = if (networkIssue) {
                "Koneksi internet bermasalah. Periksa jaringan lalu coba lagi — token dikembalikan otomatis jika proses gagal."
            } else {
                "Terjadi kendala saat memproses foto. Coba lagi sebentar lagi — token dikembalikan otomatis jika gagal."
            }
            FrameFailure(safeMessage)
        }
    }
}
