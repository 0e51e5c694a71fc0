/*
 * Takes a print request from intent extras, decodes the image off the main thread, and passes it
 * to Android's system print dialog. onCreate reads the extras, turns away a missing path and
 * launches printViaSystem in lifecycleScope. printViaSystem picks a paper id from the requested
 * canvas spec or from stored settings. It maps that id to a decode target and a MediaSize, then
 * gives the bitmap to BitmapPrintAdapter along with a callback that recycles it. onPause and
 * onResume together finish the activity when it returns to the foreground after any pause.
 */
package com.norvilor.photobooth

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.norvilor.photobooth.data.printer.PrintableImageResolver
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppSettingsStore as AppDispatchers
import unnamed.BaseActivity
import unnamed.BitmapPrintAdapter
import unnamed.PrintImageLoader
import unnamed.printMargin
import unnamed.printerPaperSize
import com.norvilor.photobooth.domain.printer.isStrip

class PrintActivity : BaseActivity() {

    /**
     * Set on every pause, not only the one caused by the print dialog, so any later resume
     * finishes the activity.
     */
    var pausedForPrintDialog = false

    /**
     * Both are read inside printViaSystem and must be assigned before onCreate launches it.
     */
    lateinit var settingsManager: AppDispatchers
    lateinit var imageResolver: PrintableImageResolver

    /**
     * Maps a paper-size token to the long-edge pixel size at 300 DPI,
     * used as the decode sampling target.
     */
    fun paperSizeToPixels(paperSize: String): Int = when (paperSize.uppercase()) {
        "4R" -> 1800
        "A6", "POST", "POSTCARD" -> 1748 // A6 at 300 DPI (105 x 148 mm).
        "PHOTO_5R", "5R" -> 2100
        "A5" -> 2480
        "A4" -> 3508
        "A3" -> 4961
        else -> 1800
    }

    /**
     * Opens Android's system print dialog for the image at [imagePath].
     * On failure the decoded bitmap is recycled and the activity finishes.
     */
    suspend fun printViaSystem(
        imagePath: String,
        copies: Int,
        paperSize: String?,
        exactSize: Boolean,
    ) {
        // Declared outside the try so both catch blocks can recycle it; it stays null until
        // detachBitmap succeeds.
        var decodedPrint: Bitmap? = null

        try {
            // The safe cast gives null instead of throwing, which leads to the early toast and
            // finish.
            val printManager = getSystemService(Context.PRINT_SERVICE) as? PrintManager
            if (printManager == null) {
                Toast.makeText(this@PrintActivity, "Layanan cetak Android tidak tersedia.", Toast.LENGTH_SHORT).show()
                finish()
                return
            }

            // Exact-size prints use no margin; otherwise the configured margin applies.
            val fallbackMarginMm = if (exactSize) 0f else settingsManager.printMargin.first()

            val canvasSpec = paperSize?.let { FrameCanvasSpec.parse(it) }
            // A strip canvas keeps its own id; otherwise the request's paper size is mapped, and
            // the stored setting is used only when that mapping returns null (including when
            // paperSize is null).
            val printerPaperSize = canvasSpec
                ?.takeIf { it.isStrip }
                ?.id
                ?: FrameCanvasSpec.printerPaperSizeIdFor(paperSize)
                ?: settingsManager.printerPaperSize.first()

            Log.d("PrintActivity", "Printing via SYSTEM with Margin: $fallbackMarginMm, Paper: $printerPaperSize, Copies: $copies")

            // The lookup is case-insensitive, so "a5" gives 2480; strip ids such as "STRIP_2X6"
            // hit the else branch and decode like 4R at 1800.
            val targetSize = paperSizeToPixels(printerPaperSize)
            // Custom MediaSize dimensions are in thousandths of an inch, so 2000 x 6000 is 2 x 6
            // inches; unknown ids fall back to 4 x 6.
            val mediaSize = when (printerPaperSize.uppercase()) {
                // 2 x 6 inch strip canvas.
                "STRIP_2X6", "2R", "2X6" -> PrintAttributes.MediaSize("STRIP_2X6", "2×6\" Strip", 2000, 6000)
                "PHOTO_5R", "5R" -> PrintAttributes.MediaSize("PHOTO_5R", "5R (5×7\")", 5000, 7000)
                "4R" -> PrintAttributes.MediaSize.NA_INDEX_4X6
                "A3" -> PrintAttributes.MediaSize.ISO_A3
                "A4" -> PrintAttributes.MediaSize.ISO_A4
                "A5" -> PrintAttributes.MediaSize.ISO_A5
                "A6" -> PrintAttributes.MediaSize.ISO_A6
                "POST", "POSTCARD" -> PrintAttributes.MediaSize.JPN_HAGAKI
                else -> PrintAttributes.MediaSize.NA_INDEX_4X6
            }

            // Decoding runs on the IO dispatcher, and the result is handled back on
            // lifecycleScope's dispatcher. On Failure, no bitmap was detached, so there is nothing
            // to recycle.
            when (val result = withContext(Dispatchers.IO) {
                PrintImageLoader.loadForPrint(this@PrintActivity, imageResolver, imagePath, targetSize)
            }) {
                is PrintableImageResult.Success -> decodedPrint = result.value.detachBitmap()
                is PrintableImageResult.Failure -> {
                    showImageFailure(result)
                    finish()
                    return
                }
            }
            // A local val gives the adapter and the recycle lambda a non-null reference that later
            // writes to decodedPrint cannot change.
            val print = decodedPrint

            val jobName = "OurBooth_Print_${System.currentTimeMillis()}"

            // 300 DPI and no minimum margins.
            val attributes = PrintAttributes.Builder()
                .setMediaSize(mediaSize)
                .setResolution(PrintAttributes.Resolution("id", "High Quality", 300, 300))
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()

            // The last argument hands over the bitmap's cleanup. The isRecycled guard makes a
            // second call, from the adapter or a catch block, do nothing.
            val adapter = BitmapPrintAdapter(
                applicationContext,
                print,
                jobName,
                fallbackMarginMm,
                copies,
                { if (!print.isRecycled) print.recycle() },
            )

            // This returns while the dialog is shown; the resulting pause and resume finish the
            // activity.
            printManager.print(jobName, adapter, attributes)
            Log.d("PrintActivity", "System print sheet launched.")
        } catch (cancellation: CancellationException) {
            decodedPrint?.takeUnless { it.isRecycled }?.recycle()
            decodedPrint = null
            throw cancellation
        } catch (e: Exception) {
            decodedPrint?.takeUnless { it.isRecycled }?.recycle()
            decodedPrint = null
            // Only the exception class name is logged.
            Log.e("PrintActivity", "System print error type=${e::class.java.simpleName}")
            Toast.makeText(this@PrintActivity, "Gagal membuka dialog cetak Android.", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("PrintActivity", "onCreate started")

        // copies defaults to 1 and exactSize to false; paperSize may be null and is resolved
        // later.
        val imagePath = intent.getStringExtra("IMAGE_PATH")
        val copies = intent.getIntExtra("COPIES", 1)
        val paperSize = intent.getStringExtra("PAPER_SIZE")
        val exactSize = intent.getBooleanExtra("EXACT_SIZE", false)

        if (imagePath == null) {
            Log.e("PrintActivity", "No Image Path provided")
            Toast.makeText(this, "Error: No image to print", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Only this scheme label is logged, never the path itself; anything without one of these
        // prefixes counts as local.
        val sourceScheme = when {
            imagePath.startsWith("content://", ignoreCase = true) -> "content"
            imagePath.startsWith("https://", ignoreCase = true) -> "https"
            imagePath.startsWith("http://", ignoreCase = true) -> "http"
            imagePath.startsWith("file://", ignoreCase = true) -> "file"
            else -> "local"
        }
        Log.d(
            "PrintActivity",
            "Print request received: copies=$copies exactSize=$exactSize sourceScheme=$sourceScheme",
        )

        // The coroutine is cancelled when the activity is destroyed, which sends printViaSystem
        // through its cancellation branch.
        lifecycleScope.launch {
            printViaSystem(imagePath, copies, paperSize, exactSize)
        }
    }

    /**
     * Writes the error's category, safeSource and diagnosticDetail to the log, and shows only
     * userMessage to the user.
     */
    fun showImageFailure(failure: PrintableImageResult.Failure) {
        Log.w(
            "PrintActivity",
            "Image source failed category=${failure.error.category} " +
                "source=${failure.error.safeSource} detail=${failure.error.diagnosticDetail}",
        )
        Toast.makeText(this, failure.error.userMessage, Toast.LENGTH_LONG).show()
    }

    override fun onPause() {
        super.onPause()
        pausedForPrintDialog = true
    }

    override fun onResume() {
        super.onResume()
        if (pausedForPrintDialog) {
            Log.d("PrintActivity", "Resumed after Print Dialog. Finishing PrintActivity.")
            finish()
        }
    }
}
