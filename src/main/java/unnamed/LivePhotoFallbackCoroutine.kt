/*
 * Tries one encode with the starting engine and, only when a V2 attempt fails, clears the output
 * file and encodes again into that same file with V3. A retry always writes an engine_fallback
 * diagnostic, and a successful retry also turns on compat mode through encoder.appSettings. The
 * value returned is the result of the last encode attempt, and settings errors never change it.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.utils.CrashLogger
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Jalankan encode dengan [startEngine]; kalau gagal, hapus [outputFile] dan ulang sekali
 * dengan engine berikutnya (V2 → V3). Hasil percobaan ulang dicatat sebagai
 * `engine_fallback`, dan kalau berhasil compat mode disimpan.
 */
class LivePhotoFallbackCoroutine(
    private val startEngine: CodecFormat,
    private val outputFile: File,
    private val codecInfo: CodecResult,
    private val canvasSpec: FrameCanvasSpec,
    private val encoder: AppDatabase2,
    private val frameSource: WorkerPool,
    private val frames: List<Any>,
    private val entity: FrameEntity,
    private val name: String,
    private val overlays: List<Any>,
    private val progressListener: ProgressListener2,
    private val recoverable: Boolean,
    private val options: PixelSpace
) {
    suspend fun run(): Boolean {
        // The first attempt's result decides whether a retry happens at all.
        var success = AppDatabase2.startEncode(
            frameSource,
            frames,
            entity,
            outputFile,
            overlays,
            progressListener,
            recoverable,
            canvasSpec,
            options,
            startEngine
        )
        // Only a failed V2 attempt gets a next engine, so a success or a failed V3 attempt gives
        // null and returns the first result unchanged.
        val next = if (success) null else when (startEngine) {
            CodecFormat.V2 -> CodecFormat.V3
            CodecFormat.V3 -> null
        }
        if (next == null) return success
        // The retry writes to the same path, so the file left by the failed attempt is deleted
        // first.
        if (outputFile.exists()) outputFile.delete()
        success = AppDatabase2.startEncode(
            frameSource,
            frames,
            entity,
            outputFile,
            overlays,
            progressListener,
            recoverable,
            canvasSpec,
            options,
            next
        )
        // The payload reads like {"from":"V2","to":"V3",…,"recovered":true}; native_ok is quoted
        // as a string while recovered is a bare boolean.
        CrashLogger.logLivePhotoDiag("engine_fallback", buildString {
            append("{\"from\":\""); append(startEngine)
            append("\",\"to\":\""); append(next)
            append("\",\"codec\":\""); append(codecInfo.codecName)
            append("\",\"native_ok\":\""); append(codecInfo.nativeSizeSupported)
            append("\",\"encode\":\""); append(canvasSpec.livePhotoHighWidth)
            append("x"); append(canvasSpec.livePhotoHighHeight)
            append("\",\"recovered\":"); append(success); append("}")
        })
        if (success) {
            // Best-effort: kegagalan persist tak boleh bohong ke status sukses.
            try {
                encoder.appSettings.setCompatMode(true)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops instead of logging it as a
                // persist failure.
                throw e
            } catch (e: Exception) {
                Log.w("LIVEPHOTO", "compat-mode persist failed", e)
            }
        }
        return success
    }
}
