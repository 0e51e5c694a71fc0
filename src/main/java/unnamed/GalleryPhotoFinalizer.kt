/*
 * Runs the photo post-processing on the IO dispatcher and hands its Boolean outcome back to the
 * suspending caller. normalizeToJpeg builds one PhotoPostProcessor from its arguments and starts
 * it inside the IO context, so the caller's thread never decodes or writes the image.
 */
package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes a picked or captured photo out as a verified JPEG (the work is [PhotoPostProcessor]'s). */
object GalleryPhotoFinalizer {
    /**
     * Post-processes the photo at [path] (or [sourceFile]) into [outputFile]: EXIF orientation,
     * [rotation], [mirror], the look at [strength] unless [keepOriginal], decoded no larger than
     * needed for [maxWidth] x [maxHeight] (or the free heap, with [limitMemory]), [jpegQuality].
     * True only when the output exists and decodes.
     */
    suspend fun normalizeToJpeg(
        path: String?,
        sourceFile: File,
        readExif: Boolean,
        mirror: Boolean,
        rotation: Int,
        keepOriginal: Boolean,
        outputFile: File,
        limitMemory: Boolean,
        maxWidth: Int,
        maxHeight: Int,
        strength: Float,
        jpegQuality: Int,
    ): Boolean = withContext(Dispatchers.IO) {
        // All twelve arguments go over in the order normalizeToJpeg receives them, with null added
        // as the last one.
        val body = PhotoPostProcessor(
            path, sourceFile, readExif, mirror, rotation, keepOriginal, outputFile, limitMemory,
            maxWidth, maxHeight, strength, jpegQuality, null,
        )
        // The processor is started directly on this coroutine's continuation. If it finishes
        // without suspending, its result is returned at once; otherwise the coroutine waits and
        // takes the value it is resumed with. Either way that value must be a Boolean for the cast
        // to succeed.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> body.invoke(this, cont) } as Boolean
    }
}
