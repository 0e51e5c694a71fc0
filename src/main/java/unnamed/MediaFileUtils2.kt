package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

private val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png", "webp")

private val VIDEO_EXTENSIONS = listOf("mp4", "mov", "webm", "gif")

fun calculateTargetSize(
    currentWidth: Int,
    currentHeight: Int,
    targetMaxPixel: Long,    // Batas Piksel
    alignBy: Int,            // Align berdasarkan Grid
    maxDimension: Int? = null // Batas Sisi Maksimal. Null jika tidak ada batasan.
): Pair<Int, Int> {

    // 1. Safety Checks
    // Pastikan input minimal 1 pixel, align minimal 1
    val safeW = max(currentWidth, 1)
    val safeH = max(currentHeight, 1)
    val align = max(alignBy, 1)

    val aspectRatio = safeW.toDouble() / safeH.toDouble()

    // 2. Hitung Skala berdasarkan Limit Piksel
    val currentPixels = safeW.toDouble() * safeH.toDouble()
    // The scale is a square root because it shrinks both sides. For example, 4000x3000 (12,000,000
    // px) with a 2,000,000 limit gives sqrt(1/6) ≈ 0.408, so width 1633 snaps to 1632 with align
    // 16.
    val scalePixel = kotlin.math.sqrt(targetMaxPixel.toDouble() / currentPixels)

    // 3. Hitung Skala berdasarkan Limit Dimensi
    // Jika maxDimension ada, kita hitung biar sisi terpanjang pas di batas tersebut.
    // Jika null, kita anggap scalenya 1.0 (tidak membatasi).
    val scaleDimension = if (maxDimension != null && maxDimension > 0) {
        val currentMaxSide = maxOf(safeW, safeH).toDouble()
        maxDimension.toDouble() / currentMaxSide
    } else {
        1.0
    }

    // 4. Ambil Skala Paling Ketat (Mana yang lebih kecil?)
    // Kita ambil minimum antara batas piksel dan batas dimensi.
    // Jika Scale > 1.0 (Upscaling), kita paksa kembali jadi 1.0 (Anti-Upscale)
    val finalScale = kotlin.math.min(1.0, kotlin.math.min(scalePixel, scaleDimension))

    var targetW = (safeW * finalScale).toInt()

    // 5. Alignment (Grid Snap)
    targetW = (targetW / align) * align

    // 🔥 GUARD FINAL (SNAP-AWARE ASPECT RATIO LOCK)

// 1. Siapkan 3 Opsi kandidat di Grid
    val optionBase = targetW
    // Widths one grid step up and one step down are also tried, because snapping width and height
    // separately can shift the aspect ratio.
    val optionUp = targetW + align
    val optionDown = optionBase - align

// 2. Hitung Tinggi yg Valid untuk setiap Lebar
    // Rumus: Height = Width / Ratio -> Align
    fun getAlignedHeight(w: Int): Int {
        val rawH = (w / aspectRatio).toInt()
        return (rawH / align) * align // Snap Height juga
    }

    // Kandidat di luar ukuran asli atau batas piksel dibuang
    val candidates = sequenceOf(optionBase, optionUp, optionDown)
        .filter { it >= align }
        .distinct()
        .mapNotNull { w ->
            val h = getAlignedHeight(w)
            // A candidate must fit inside the source and the pixel limit. In the example,
            // 1632x1216 and 1616x1200 pass, and 1648x1232 (2,030,336 px) is dropped. 1632x1216 has
            // the smaller ratio error and wins.
            if (h >= align && w <= safeW && h <= safeH && w.toLong() * h <= targetMaxPixel) Pair(w, h) else null
        }
        .toList()

// 3. Cari Kombinasi Paling Akurat (Error Terkecil)
    // Error = |Ratio_Kandidat - Ratio_Asli|
    // Jika sama rata, cari yang LEBIH BESAR (supaya gak turun kualitas)
    val best = candidates.minWithOrNull(Comparator { a, b ->
        val errorA = kotlin.math.abs(a.first.toDouble() / a.second - aspectRatio)
        val errorB = kotlin.math.abs(b.first.toDouble() / b.second - aspectRatio)
        val byError = compareValues(errorA, errorB)
        if (byError != 0) {
            byError
        } else {
            // The arguments are reversed here, so on equal ratio error the larger area wins.
            compareValues(b.first.toLong() * b.second, a.first.toLong() * a.second)
        }
    })

// 4. Tentukan Juaranya
    // Jika tidak ada kandidat valid, pakai lebar hasil snap dan tinggi dari ratio
    val (finalW, finalH) = best ?: Pair(
        max(targetW, align),
        max(((safeW * finalScale / aspectRatio).toInt() / align) * align, align)
    )

    // If no candidate fit (for example, targetMaxPixel 0), the fallback above was used, and it is
    // not checked against the pixel limit.
    targetW = finalW
    var targetH = finalH

    // 6. Safety Floor
    // Pastikan hasil akhir tidak lebih kecil dari standar minimum kita (300x300).
    // Kita pakai nilai 300, atau ikuti input awal jika input-nya memang sangat kecil.
    // Logika: Hasil harus >= minimum standar ATAU >= ukuran asli (jika asli memang kecil)
    val minSafeW = min(300, safeW)
    val minSafeH = min(300, safeH)

    // The floor is applied last, so it overrides both the pixel limit and the grid. The result may
    // exceed targetMaxPixel and need not be a multiple of align.
    targetW = max(targetW, minSafeW)
    targetH = max(targetH, minSafeH)

    return Pair(targetW, targetH)
}

suspend fun forEachSuspend(items: Collection<Job>) {
    // Waits for each job in turn, and returns only after all have finished. join does not rethrow
    // a job's failure.
    items.forEach { it.join() }
}

suspend fun awaitAll(deferreds: Collection<Deferred<Any?>>): List<Any?> {
    // Results keep the collection's order. The first failed deferred makes this throw.
    return if (deferreds.isEmpty()) emptyList() else deferreds.awaitAll()
}

fun isImageFile(file: File): Boolean {
    return file.extension.lowercase() in IMAGE_EXTENSIONS
}

fun uniquePath(current: String, file: File, paths: MutableSet<String>): String {
    val normalPath = "$current/${file.name}"
    // add both checks and reserves the path, so later calls see it as taken. Repeats become
    // "a_2.jpg", "a_3.jpg" and so on; a name without a dot gets no extension.
    if (paths.add(normalPath)) return normalPath

    val nameWithoutExt = file.name.substringBeforeLast(".", file.name)
    val ext = file.name.substringAfterLast(".", "")
    var counter = 2
    while (true) {
        val newPath = if (ext.isEmpty()) "$current/${nameWithoutExt}_$counter" else "$current/${nameWithoutExt}_$counter.$ext"
        if (paths.add(newPath)) return newPath
        counter++
    }
}

fun uniqueEntryName(entryName: String, usedNames: MutableSet<String>): String {
    if (usedNames.add(entryName)) return entryName

    // Only the file name is numbered and the folder is kept, so "x/a.jpg" becomes "x/a_2.jpg".
    val folder = entryName.substringBeforeLast('/', "")
    val fileName = entryName.substringAfterLast('/', entryName)
    val nameWithoutExt = fileName.substringBeforeLast(".", fileName)
    val ext = fileName.substringAfterLast(".", "")

    var counter = 2
    while (true) {
        val newName = if (ext.isEmpty() || nameWithoutExt == fileName) {
            "${fileName}_$counter"
        } else {
            "${nameWithoutExt}_$counter.$ext"
        }
        val finalName = if (folder.isEmpty()) newName else "$folder/$newName"
        if (usedNames.add(finalName)) return finalName
        counter++
    }
}

fun listMediaFiles(sessionDir: File, options: ExportOptions): ArrayList<File> {
    val files = ArrayList<File>()
    sessionDir.walkTopDown()
        .onEnter { dir -> dir == sessionDir || !dir.name.startsWith(".") }
        .forEach { file ->
            if (!file.isFile || file.name.startsWith(".")) return@forEach
            // Camera originals, and files whose base name ends in "_print", are never listed,
            // whatever the options.
            if (file.name.endsWith(".camera-original.jpg", ignoreCase = true)) return@forEach
            val baseName = file.name.substringBeforeLast(".", file.name)
            if (baseName.endsWith("_print", ignoreCase = true)) return@forEach
            // Only images count as layouts, and gif is treated as video. Files of any other type
            // are always listed.
            val isLayout = file.name.startsWith("layout_") || file.parentFile?.name == "composites"
            val shouldAdd = when {
                isLayout && isImageFile(file) -> options.layoutImages
                file.extension.lowercase() in VIDEO_EXTENSIONS -> options.videos
                isImageFile(file) -> options.images
                else -> true
            }

            if (shouldAdd) files.add(file)
        }
    return files
}

fun buildZipFileName(sessionName: String): String {
    // Keeps ASCII letters, digits and whitespace, and only plain spaces become underscores. An
    // empty name yields "_<timestamp>.zip".
    val safeSession = sessionName.replace(Regex("[^a-zA-Z0-9\\s]"), "").replace(" ", "_")
    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    return "${safeSession}_$timestamp.zip"
}
