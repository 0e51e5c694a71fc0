/*
 * Picks the file to use for one photo path while holding photoProvider.requestQueue's lock. It
 * returns null when the file is missing. A file that meets any keep rule comes back unchanged.
 * Other jpg, jpeg, png or webp files are compressed to JPEG at outputFile using quality and
 * maxSize. The result pairs the original path with the chosen file.
 */
package unnamed

import java.io.File

class PhotoFileLoader(
    private val photoProvider: FrameStorageClient,
    private val originalPath: String,
    private val keepOriginal: Boolean,
    private val keepPaths: List<String>,
    private val ignoredName: String?,
    private val requestedName: String?,
    private val maxSize: Int,
    private val outputFile: File,
    private val quality: Int,
    private val outputList: MutableList<File>
) {

    suspend fun load(): Pair<String, File>? {
        // The lock is taken before try, so the finally unlocks only a held lock, and the early
        // null return still releases it.
        photoProvider.requestQueue.lock()
        return try {
            var file = File(originalPath)
            if (!file.exists()) return null

            // Prefixed JPG photos are always kept
            val isPrefixedJpg =
                file.name.startsWith("ourbooth_") && file.extension.equals("jpg", ignoreCase = true)

            // Check if this is a keep file
            val matchesKeepCriteria =
                keepOriginal ||
                        (originalPath in keepPaths) ||
                        file.name == "photo.jpg" ||
                        isPrefixedJpg ||
                        (originalPath == ignoredName)

            val shouldKeepOriginal = matchesKeepCriteria

            if (requestedName != null && originalPath == requestedName) {
                // Matching the requested name changes nothing here
            }

            if (!shouldKeepOriginal) {
                // Convert to JPG if needed
                val ext = file.extension.lowercase()
                // The extension is lowercased first, so "PNG" matches, and any other extension
                // returns the original file even when it is not kept.
                if (ext in listOf("jpg", "jpeg", "png", "webp")) {
                    val compressed = AndroidCompatUtils.compressImage(
                        file,
                        outputFile,
                        quality,
                        maxSize,
                        PhotoFormat.JPEG
                    )
                    // Only a newly produced file is recorded, so the source photo is never added
                    // to outputList.
                    if (compressed != file) {
                        outputList += compressed
                    }
                    file = compressed
                }
            }

            originalPath to file
        } finally {
            photoProvider.requestQueue.unlock()
        }
    }
}
