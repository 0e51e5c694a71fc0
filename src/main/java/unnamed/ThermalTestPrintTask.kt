/*
 * Produces a thermal test-page PNG for a detected printer: it reads the current thermal
 * preferences, renders a test bitmap for the paper size, estimates the print job and writes the
 * image to the app cache. The result carries the file, its Uri, the estimate and a diagnostic of
 * the generated input.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.norvilor.photobooth.data.printer.thermal.ThermalImageDiagnostic
import com.norvilor.photobooth.data.printer.thermal.ThermalRasterEncoder
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.ThermalCommandSet
import com.norvilor.photobooth.domain.printer.ThermalPaperSize
import kotlinx.coroutines.flow.first
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ThermalTestPrintTask(
    val printerContext: ClientHandle,
    val printer: DetectedPrinter
) {
    suspend operator fun invoke(): ThermalTestPrintExecution {
        val preferences = printerContext.preferenceStore.observe("fam_thermal").first()
        // Unknown paper size ids fall back to the default size, and a missing auto-cut setting
        // counts as enabled; the command set has no fallback here.
        val paperSize = ThermalPaperSize.fromId(preferences.paperSizeId)
            ?: ThermalPaperSize.DEFAULT
        val commandSet = ThermalCommandSet.fromId(preferences.thermalCommandSet)
        val autoCut = preferences.thermalAutoCut ?: true
        val bitmap = ThermalRasterEncoder.buildTestPageBitmap(
            paperSize = paperSize,
            deviceName = printer.name
        )
        val estimate = ThermalRasterEncoder.estimateImageJob(
            sourceWidth = bitmap.width,
            sourceHeight = bitmap.height,
            paperSize = paperSize,
            autoCut = autoCut,
            commandSet = commandSet
        )
        val cacheDirectory = File(printerContext.appContext.cacheDir, "thermal-test")
        if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
            return Errors.fail("Folder cache test print tidak dapat dibuat")
        }

        // The image is written under a .part name and renamed to the same base name with .png only
        // once fully written, so the final name never points at a partial image.
        val temporaryFile = File.createTempFile("thermal_test_", ".part", cacheDirectory)
        val outputFile = File(
            cacheDirectory,
            temporaryFile.nameWithoutExtension + ".png"
        )

        try {
            FileOutputStream(temporaryFile).use { output ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                    throw IOException("Gagal membuat gambar test print")
                }
                output.flush()
                // Syncing the descriptor pushes the bytes to storage before the rename.
                output.fd.sync()
            }
            if (!temporaryFile.renameTo(outputFile)) {
                throw IOException("Gagal menyelesaikan file test print")
            }

            // This result, including the bitmap's width and height, is built before the finally
            // block recycles the bitmap.
            return ThermalTestPrintExecution(
                uri = Uri.fromFile(outputFile),
                file = outputFile,
                estimate = estimate,
                inputDiagnostic = ThermalImageDiagnostic(
                    inputKind = "generated_test_page_ephemeral",
                    sourceSite = "file",
                    mimeType = "image/png",
                    streamOpened = true,
                    sourceBytes = outputFile.length(),
                    sourceWidthPx = bitmap.width,
                    sourceHeightPx = bitmap.height,
                    decodeStatus = "pending_plugin_decode",
                    skippedSamples = 0,
                    expectedPrinterWidthPx = estimate.finalWidthPx,
                    expectedPrinterHeightPx = estimate.finalHeightPx,
                    expectedPayloadBytes = estimate.payloadBytes
                )
            )
        } finally {
            bitmap.recycle()
            // After a successful rename the .part file is gone; on failure it is deleted here and
            // the IOException reaches the caller.
            if (temporaryFile.exists()) temporaryFile.delete()
        }
    }
}
