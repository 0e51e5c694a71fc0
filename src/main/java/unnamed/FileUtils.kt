/*
 * File steps for the final-photo pipeline and storage. The output folder comes from
 * FinalPhotoPaths. renderPhoto decodes, filters, optionally watermarks, and writes a JPEG through
 * a temporary .part file. moveFile replaces a target by rename or by copy. renderPhoto recycles
 * every bitmap it made, whether writing succeeds or throws, so callers must not reuse them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.norvilor.photobooth.data.database.FilterEntity
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest

/** File steps of the app: the final-photo renderer's session folder, short cache hashes and rendered photo; the storage code's file moves. */
object FileUtils {
    /** The session's final-photo folder ([FinalPhotoPaths]); its `rendered/` holds the output. */
    fun outputDirectory(filesDir: File, sessionUuid: String): File = FinalPhotoPaths.sessionDir(filesDir, sessionUuid)

    /** The first [length] hex digits of the SHA-256 of [text]. */
    fun shortHash(length: Int, text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }.take(length)

    /**
     * Renders [source] to [target] as a JPEG of [jpegQuality]: the [filter] applied (its beauty
     * pass keyed by [faceKey]), then the trial watermark when [watermark] is set. The file is
     * written beside the target and moved in place, so a cut-short render leaves no target.
     */
    fun renderPhoto(
        context: Context,
        source: File,
        target: File,
        filter: FilterEntity?,
        watermark: Boolean,
        jpegQuality: Int,
        faceKey: String,
    ) {
        // A file BitmapFactory cannot decode gives null and ends the render with
        // IllegalStateException before anything is written.
        val decoded = BitmapFactory.decodeFile(source.absolutePath) ?: error("Foto sumber tidak dapat dibaca.")
        // With no filter, the decoded bitmap itself passes on, so decoded and filtered can be the
        // same object.
        val filtered = filter?.let { FilterRenderer.render(context, decoded, it, faceKey) } ?: decoded
        // The watermark is drawn on a mutable ARGB_8888 copy, never on the filtered bitmap itself.
        val output = if (watermark) filtered.copy(Bitmap.Config.ARGB_8888, true).also(::drawTrialWatermark) else filtered
        try {
            // The .part file sits in the target's own folder, so the rename below stays within one
            // directory.
            val partial = File(target.parentFile, target.name + ".part")
            // If compress returns false, check throws IllegalStateException; use closes the stream
            // in either case.
            partial.outputStream().use { check(output.compress(Bitmap.CompressFormat.JPEG, jpegQuality, it)) }
            check(partial.renameTo(target)) { "Foto hasil tidak dapat disimpan." }
        } finally {
            // setOf drops duplicates, so a bitmap held under two names is recycled once. This also
            // runs when decoding succeeded but writing threw.
            for (bitmap in setOf(decoded, filtered, output)) bitmap.recycle()
        }
    }

    /** "TRIAL" across the photo in rows rotated by -30 degrees, white at low alpha with a shadow. */
    private fun drawTrialWatermark(bitmap: Bitmap) {
        val text = "TRIAL"
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            alpha = 80
            textSize = 120f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            setShadowLayer(4f, 2f, 2f, Color.BLACK)
        }
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f
        // The canvas rotates about the photo's centre, so the grid below is laid out in rotated
        // coordinates around (cx, cy).
        canvas.rotate(-30f, cx, cy)
        // Rows are 300 px apart. The +2 and the symmetric range overshoot the edges so the tilted
        // grid still reaches the corners; for example, a 1200 px high photo gives rows = 6, which
        // is 13 rows.
        val rows = (bitmap.height / 300f).toInt() + 2
        // Example: 1800 px wide gives 1800/300/5*2 = 2.4, truncated to 2, plus 2, so columns run
        // from -4 to 4.
        val cols = (bitmap.width / 300f / text.length * 2f).toInt() + 2
        for (row in -rows..rows) {
            for (col in -cols..cols) {
                // Columns step 300 * 5 / 3 = 500 px, and the text is centred on each point.
                canvas.drawText(text, cx + col * 300f * text.length / 3f, cy + row * 300f, paint)
            }
        }
    }

    /**
     * Moves [source] to [target], replacing it: a rename where the file system allows, else a copy
     * and a delete of the source. False when the file could not be moved ([target] is then left
     * without a partial copy).
     */
    @JvmStatic
    fun moveFile(source: File, target: File): Boolean {
        target.parentFile?.mkdirs()
        return try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (e: IOException) {
            try {
                source.copyTo(target, overwrite = true)
                // The result is true once the copy exists; the delete's result does not change it.
                source.delete()
                true
            } catch (copyError: IOException) {
                // Removes whatever the failed copy wrote, so a false result leaves no target file
                // behind.
                target.delete()
                false
            }
        }
    }
}
