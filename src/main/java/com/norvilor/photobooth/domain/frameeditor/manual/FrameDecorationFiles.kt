/*
 * Stores and restores editable frame projects as a PNG export with a JSON sidecar and a private
 * asset folder. exportProject copies every referenced image into a fresh "<token>_assets" folder,
 * renders the project, and commits the PNG and then the sidecar. The sidecar records the PNG's
 * SHA-256. loadProject returns a project only when that hash still matches, the version is 1 and
 * every referenced image file exists. collectProjectAssets lists the sidecar and the asset files,
 * and only accepts assets that sit directly in the frame's asset folder.
 */
package com.norvilor.photobooth.domain.frameeditor.manual

import android.content.Context
import android.graphics.Bitmap
import java.io.DataInputStream
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import kotlinx.serialization.json.Json
import unnamed.ErrorReporter
import unnamed.ExportResult
import unnamed.FrameEditorScreens
import unnamed.FrameImportError
import unnamed.FrameImportException

internal object FrameDecorationFiles {
    /**
     * Unknown keys in a sidecar are ignored, so extra fields do not make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Any failed require or decode exception turns into null, so callers cannot tell which check
     * rejected the project.
     */
    fun loadProject(framePath: String, expectedSlots: List<Int>?): FrameDecorationProject? = runCatching {
        val pngFile = File(framePath)
        val projectFile = editorJsonFile(framePath)
        // The sidecar must hold 1 to 131072 bytes, the same cap exportProject applies when writing
        // it, so an empty or oversized file is rejected before it is read.
        require(projectFile.isFile && projectFile.length() in (1L..131072L))
        require(pngFile.isFile)

        val stored = json.decodeFromString(
            FrameDecorationStore.StoredProject.serializer(),
            projectFile.readText(Charsets.UTF_8),
        )
        require(stored.version == 1)
        // This ties the sidecar to the exact PNG bytes it was exported with; a PNG that was
        // re-saved or swapped fails here.
        require(stored.exportedSha256 == sha256Hex(pngFile))
        stored.project.requireValid()
        // A null expectedSlots skips the slot comparison; otherwise the list must be equal,
        // including its order.
        require(expectedSlots == null || stored.project.exportSlots() == expectedSlots)

        val paths = buildList {
            add(stored.project.artworkPath)
            add(stored.project.sourceArtworkPath)
            stored.project.decorations.forEach { add(it.imagePath) }
        }.filterNotNull()
        paths.forEach { path ->
            val imageFile = File(path)
            require(imageFile.isFile && imageFile.length() > 0L)
        }
        stored.project
    }.getOrNull()

    /**
     * Any failure, including one out-of-place asset path, yields an empty list rather than a
     * partial one.
     */
    fun collectProjectAssets(framePath: String): List<File> = runCatching {
        val rootFile = File(framePath).canonicalFile
        val projectFile = editorJsonFile(rootFile.path)
        require(projectFile.isFile && projectFile.length() in (1L..131072L))
        val stored = json.decodeFromString(
            FrameDecorationStore.StoredProject.serializer(),
            projectFile.readText(Charsets.UTF_8),
        )
        require(stored.version == 1)
        // For a frame at /x/a.png the only accepted folder is /x/a_assets, resolved canonically so
        // that ".." or symlinked paths are compared after resolution.
        val assetDirectory = File(rootFile.parentFile, "${rootFile.nameWithoutExtension}_assets").canonicalFile
        buildList {
            stored.project.let { project ->
                buildList {
                    add(project.artworkPath)
                    add(project.sourceArtworkPath)
                    project.decorations.forEach { add(it.imagePath) }
                }.filterNotNull()
                    .distinct()
                    .forEach { path ->
                        val child = File(path).canonicalFile
                        // The check is on the direct parent only, so files in subfolders of the
                        // asset folder are rejected too.
                        require(child.parentFile == assetDirectory)
                        add(child)
                    }
            }
            // The sidecar is appended last; the PNG itself is not in the returned list.
            add(projectFile)
        }
    }.getOrDefault(emptyList())

    fun exportProject(
        outputDir: File,
        project: FrameDecorationProject,
        baseName: String,
    ): ExportResult? {
        project.requireValid()
        // Only letters, digits, "_" and "-" pass, so the base name cannot add path separators or
        // dots to the output names.
        require(baseName.matches(FILE_NAME_REGEX))
        val token = "${baseName}_${UUID.randomUUID()}"
        val assetDirectory = File(outputDir, "${token}_assets")
        // The folder must be newly created. This happens before the try block, so a failure here
        // leaves nothing behind to clean up.
        check(assetDirectory.mkdirs())
        val outputFile = File(outputDir, "$token.png")
        val temporaryPng = File(outputDir, "$token.png.part")
        val projectFile = editorJsonFile(outputFile.path)
        val temporaryJson = File("${projectFile.path}.part")

        try {
            val artworkPath = copyArtwork(assetDirectory, project.artworkPath, "artwork.png")
            // When both paths are equal the source shares the single artwork.png copy instead of
            // copying the file twice.
            val sourcePath = if (project.sourceArtworkPath == project.artworkPath) artworkPath
            else copyArtwork(assetDirectory, project.sourceArtworkPath, "master.png")

            val decorations = project.decorations.mapIndexed { index, decoration ->
                readPngInfo(File(decoration.imagePath))
                val copied = requireNotNull(
                    copyArtwork(assetDirectory, decoration.imagePath, "decoration-$index.png"),
                )
                decoration.copy(imagePath = copied)
            }
            val stored = project.copy(
                artworkPath = artworkPath,
                sourceArtworkPath = sourcePath,
                decorations = decorations,
            )
            val output = FrameEditorScreens.renderProject(stored)
            try {
                temporaryPng.outputStream().use { stream ->
                    check(output.compress(Bitmap.CompressFormat.PNG, 100, stream)) { "PNG export failed" }
                }
            } finally {
                // The bitmap is recycled even when compression throws.
                output.recycle()
            }
            // The PNG is written to a ".part" file and renamed, so the final name only appears
            // after a complete write.
            check(temporaryPng.renameTo(outputFile)) { "Cannot commit frame PNG" }

            val storedProject = FrameDecorationStore.StoredProject(
                exportedSha256 = sha256Hex(outputFile),
                project = stored,
            )
            val payload = json.encodeToString(
                FrameDecorationStore.StoredProject.serializer(),
                storedProject,
            ).toByteArray(Charsets.UTF_8)
            // This limit matches the read limit in loadProject. Failing here still runs the
            // cleanup below, so the PNG that was already committed is removed as well.
            require(payload.size <= 131072L) { "Editor project is too large" }
            temporaryJson.writeBytes(payload)
            check(temporaryJson.renameTo(projectFile)) { "Cannot commit editor project" }

            return ExportResult(
                outputFile.path,
                stored.exportSlots(),
                sourcePath,
                stored,
            )
        } catch (throwable: Throwable) {
            // Cleanup deletes both committed files, the temporary files and the whole asset
            // folder, then rethrows the error to the caller.
            temporaryPng.delete()
            temporaryJson.delete()
            projectFile.delete()
            outputFile.delete()
            assetDirectory.deleteRecursively()
            throw throwable
        }
    }

    private fun copyArtwork(assetDirectory: File, sourcePath: String?, name: String): String? {
        // A null source yields a null path, so an absent artwork stays absent in the stored
        // project.
        sourcePath ?: return null
        val source = File(sourcePath)
        require(source.isFile && source.length() > 0L) { "Missing frame artwork" }
        // copyTo is called without overwrite, so an existing target name throws; names are unique
        // per export because the folder is new.
        return File(assetDirectory, name).also { source.copyTo(it) }.path
    }

    fun deleteCachedPng(context: Context, framePath: String) {
        val cacheRoot = File(context.cacheDir, "frame-decoration-imports").canonicalFile
        val file = File(framePath).canonicalFile
        // The file is deleted only when it sits directly in the imports cache folder and has a png
        // extension; any other path is left alone.
        if (
            file.parentFile == cacheRoot &&
            file.extension == "png"
        ) {
            file.delete()
        }
    }

    private fun readPngInfo(file: File): Pair<Int, Int>? {
        // The cap is 10 MiB (10485760 bytes) of file size, checked before any byte is read.
        if (file.length() > 10485760L) {
            throw FrameImportException(FrameImportError.FILE_TOO_LARGE)
        }
        return DataInputStream(file.inputStream().buffered()).use { input ->
            val signature = ByteArray(PNG_SIGNATURE.size)
            input.readFully(signature)
            if (!signature.contentEquals(PNG_SIGNATURE)) throwNotPng()
            // remaining tracks the unread bytes so that a declared chunk length can be checked
            // against the real file size.
            var remaining = file.length() - PNG_SIGNATURE.size
            var sawDecoration = false
            var sawLast = false
            var dimensions: Pair<Int, Int>? = null
            while (remaining >= PNG_CHUNK_OVERHEAD) {
                // The length is read as an unsigned 32-bit value, so a huge declared length is
                // caught by the next check instead of becoming negative.
                val length = input.readInt().toLong() and 0xffff_ffffL
                val type = input.readInt()
                remaining -= PNG_CHUNK_OVERHEAD
                if (length > remaining) throwNotPng()
                if (dimensions == null) {
                    // The first chunk must be IHDR with its fixed 13-byte body.
                    if (type != PNG_IHDR || length != PNG_IHDR_BODY_BYTES.toLong()) throwNotPng()
                    val width = input.readInt()
                    val height = input.readInt()
                    // For example 4096×4096 passes the per-side limit but gives 16777216 pixels,
                    // which exceeds 16000000 and is reported as too large.
                    if (
                        !(width in 1..4096 &&
                            height in 1..4096 &&
                            width.toLong() * height <= 16000000L)
                    ) {
                        throw FrameImportException(FrameImportError.IMAGE_TOO_LARGE)
                    }
                    dimensions = width to height
                    // This skips the 5 IHDR bytes left after width and height.
                    skipFully(input, length - 8L)
                } else {
                    // Animated PNGs are rejected.
                    if (type == PNG_ACTL) throwNotPng()
                    if (type == PNG_IDAT) sawDecoration = true
                    if (type == PNG_IEND) {
                        // IEND must be empty, must follow at least one IDAT, and must end the file
                        // exactly; remaining already excludes this chunk's 12 header and CRC
                        // bytes.
                        if (length != 0L || !sawDecoration || remaining != 0L) throwNotPng()
                        input.readInt()
                        sawLast = true
                        break
                    }
                    skipFully(input, length)
                }
                // This reads past the 4-byte CRC of the chunk without comparing it.
                input.readInt()
                remaining -= length
            }
            if (!sawLast) throwNotPng()
            dimensions
        }
    }

    private fun skipFully(input: DataInputStream, byteCount: Long) {
        var remaining = byteCount
        while (remaining > 0L) {
            val skipped = input.skip(remaining)
            // skip may return 0 without reaching the end, so a single read is used to make
            // progress or to detect end of stream.
            if (skipped <= 0L) {
                if (input.read() < 0) {
                    ErrorReporter.fail("Truncated PNG")
                    return
                }
                remaining -= 1L
            } else {
                remaining -= skipped
            }
        }
    }

    private fun throwNotPng(): Nothing =
        throw FrameImportException(FrameImportError.NOT_PNG)

    private fun sha256Hex(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().buffered().use { input ->
            val buffer = ByteArray(32 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                if (read > 0) digest.update(buffer, 0, read)
            }
        }
        // The digest is written as 64 lowercase hex characters, the form stored in exportedSha256.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * The sidecar name is the full frame path plus a suffix, for example a.png becomes
     * a.png.editor.json.
     */
    private fun editorJsonFile(framePath: String): File = File("$framePath.editor.json")

    private val FILE_NAME_REGEX = Regex("[A-Za-z0-9_-]+")
    private val PNG_SIGNATURE = byteArrayOf(
        0x89.toByte(),
        'P'.code.toByte(),
        'N'.code.toByte(),
        'G'.code.toByte(),
        '\r'.code.toByte(),
        '\n'.code.toByte(),
        0x1A,
        '\n'.code.toByte(),
    )
    /**
     * Each chunk carries 12 bytes besides its body: a 4-byte length, a 4-byte type and a 4-byte
     * CRC.
     */
    private const val PNG_CHUNK_OVERHEAD = 12L
    private const val PNG_IHDR_BODY_BYTES = 13
    /**
     * Chunk types are compared as the big-endian ints that readInt returns.
     */
    private const val PNG_IHDR = 0x49484452
    private const val PNG_IDAT = 0x49444154
    private const val PNG_IEND = 0x49454e44
    private const val PNG_ACTL = 0x6163544c
}
