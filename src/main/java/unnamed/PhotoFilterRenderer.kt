/*
 * Turns each distinct source photo into a cached JPEG that has the optional filter and beautify
 * pass applied, and returns a map from source path to output path. Outputs sit under a hash of the
 * render inputs, and an existing output is reused when it decodes to a valid size.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import com.norvilor.photobooth.data.database.FilterEntity
import java.io.File
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class PhotoFilterRenderer(
    private val sourcePaths: List<String>,
    private val filterEntity: FilterEntity?,
    private val beautify: Boolean,
    private val context: Context,
    private val subDir: String,
    private val targetSize: Int,
    private val mimeTypes: Map<String, String>,
) {
    private val fileUtils = FileUtils
    private val faceLandmarkAnalyzer = FaceLandmarkAnalyzer.INSTANCE
    suspend fun render(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // Because of distinct(), a repeated path is rendered and stored only once, and
        // cancellation is checked before each photo.
        sourcePaths.distinct().forEach { sourcePath ->
            currentCoroutineContext().ensureActive()
            val source = java.io.File(sourcePath)
            // A missing, non-file or empty source throws, which discards every result built so
            // far.
            if (!source.isFile || source.length() <= 0L) {
                error("Foto sumber tidak tersedia.")
            }

            // With no filter and no beautify, the original path maps to itself.
            if (filterEntity == null && !beautify) {
                result[sourcePath] = sourcePath
                return@forEach
            }

            // The cache version changes when the filter carries an active beauty recipe.
            val beautyActive = filterEntity?.let { FilterEnvelopeCodec.decode(it.hslAdjustments) }
                ?.recipe?.beauty?.isActive == true
            // A change in file size, modification time, filter, flags or target size changes the
            // key, so an edited source gets a new output directory.
            val cacheKey = listOf(
                if (beautyActive) "v5-beauty-coverage" else "v2",
                subDir,
                source.absolutePath,
                source.length(),
                source.lastModified(),
                filterEntity,
                beautify,
                targetSize,
            ).joinToString("|")

            val target = fileUtils.outputDirectory(
                context.filesDir,
                subDir,
            ).resolve("rendered/${fileUtils.shortHash(
                12,
                cacheKey,
            )}/${source.nameWithoutExtension}.jpg")

            // A cached file is reused only if its header decodes to a positive width and height,
            // and a decode exception also forces a re-render.
            val needsRender = if (!target.isFile) {
                true
            } else {
                runCatching {
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(target.absolutePath, bounds)
                    bounds.outWidth <= 0 || bounds.outHeight <= 0
                }.getOrDefault(true)
            }

            if (needsRender) {
                val directory = target.parentFile
                check(directory != null && (directory.isDirectory || directory.mkdirs()))
                // The MIME type comes from mimeTypes, with FaceLandmarkAnalyzer.fileKey used for
                // paths that have no entry.
                fileUtils.renderPhoto(
                    context,
                    source,
                    target,
                    filterEntity,
                    beautify,
                    targetSize,
                    mimeTypes[sourcePath] ?: FaceLandmarkAnalyzer.fileKey(sourcePath),
                )
            }

            result[sourcePath] = target.absolutePath
        }
        return result
    }
}
