/*
 * Handles the on-disk side of frame artwork. It picks a unique path under a frames directory,
 * writes a download through a .part file that only replaces the target once the download is
 * complete and valid, and deletes the target afterwards unless a frame row still refers to it. The
 * pieces chain together: a path from createCloudFrameFile can be wrapped in withNewArtworkFile,
 * and writeStreamToFile can be used inside the block. The remaining helpers map a paper size to
 * the slot canvas, reorder slots and expose PixelSpace dimensions.
 */
package unnamed

import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.SpaceScaler
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

fun createCloudFrameFile(directory: File): File {
    // Only the path is built here; the file itself is not created.
    val framesDir = File(directory, "frames")
    // The result of mkdirs is ignored; if the directory cannot be created, the failure only shows
    // when the file is written.
    framesDir.mkdirs()
    // The random UUID keeps names from colliding across calls.
    val name = "cloud-" + UUID.randomUUID() + ".png"
    return File(framesDir, name)
}

// Runs the block on the file, then always runs the release step, even after failure or cancellation.
suspend fun <T> useFileAndRelease(
    file: File,
    release: suspend (File) -> Unit,
    block: suspend (File) -> T,
): T {
    try {
        return block(file)
    } finally {
        // NonCancellable lets release suspend even after the caller was cancelled; without it, a
        // suspending release would throw CancellationException at its first suspension point. If
        // release itself throws, that exception replaces whatever block threw.
        withContext(NonCancellable) { release(file) }
    }
}

/**
 * Runs [block] on a new artwork file and afterwards deletes the file unless a frame row refers to
 * it ([isReferenced] is asked with its absolute path), so a failed or refused download leaves no
 * stray file behind.
 */
suspend fun <T> withNewArtworkFile(
    file: File,
    isReferenced: suspend (String) -> Boolean,
    block: suspend (File) -> T,
): T = useFileAndRelease(file, { f -> if (f.exists() && !isReferenced(f.absolutePath)) f.delete() }, block)

/**
 * Copies [input] into [file] through a temporary file beside it: [onChunk] runs after every
 * chunk (the caller's cancellation check), the copy must have [expectedBytes] bytes when that is
 * known (not negative), and [validate] must accept it, else nothing is left and an IOException
 * is thrown. The finished file replaces [file].
 */
fun writeStreamToFile(
    input: InputStream,
    file: File,
    expectedBytes: Long,
    onChunk: () -> Unit,
    validate: (File) -> Boolean,
) {
    file.parentFile?.mkdirs()
    // When file has no parent, File(null, name) resolves the .part file relative to the working
    // directory, like the target.
    val part = File(file.parentFile, file.name + ".part")
    try {
        var written = 0L
        part.outputStream().use { out ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
                written += n
                // If onChunk throws, for example as a cancellation check, the copy stops and the
                // finally block deletes the partial file.
                onChunk()
            }
        }
        // A negative expectedBytes (an unknown length, -1) skips the check; expecting 1000 bytes
        // but reading 900 throws here, before validate runs.
        if (expectedBytes >= 0L && written != expectedBytes) {
            throw IOException("incomplete download: $written of $expectedBytes bytes")
        }
        if (!validate(part)) throw IOException("unreadable artwork: ${file.name}")
        // renameTo can fail, for example across file systems or when the target already exists on
        // some platforms; the copy then overwrites file instead.
        if (!part.renameTo(file)) {
            part.copyTo(file, overwrite = true)
        }
    } finally {
        // Runs on every path: after a successful rename the .part path no longer exists and delete
        // just returns false, while after a copy or an exception it removes the leftover.
        part.delete()
    }
}

/** The pixel space slots are sent in: the canvas of the frame's paper size. */
fun resolveSlotCanvas(paperSize: String, spec: FrameCanvasSpec): PixelSpace =
    SpaceScaler.canvasSpace(null, null, paperSize, spec)

/** Slots in their capture order, as the app keeps them. */
fun normalizeSlots(slots: List<PhotoSlot>): List<PhotoSlot> = PhotoSlotUtils.reorderSlots(slots)

val PixelSpace.width: Int
    get() = widthPx

val PixelSpace.height: Int
    get() = heightPx
