/*
 * Maps a printer plugin and paper choice to the pixel canvas a print should be prepared for.
 * forPrinter picks the backend from the plugin id. SELPHY uses the JPEG raster for the loaded
 * paper, and Epson ESC/P-R looks up dot dimensions by the numeric id from escprPaperId. Any other
 * backend gets null.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.data.printer.escpr.EscprConstants
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.PrintCanvasReference
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.SelphyPrintableInset

internal object PrinterCalibrationCanvas {

    /**
     * The when has no else branch, so each new CanonicalPaperSize must be given an id here.
     * PHOTO_4R and BUSINESS_CARD share one id and therefore one set of dimensions.
     */
    fun escprPaperId(paper: CanonicalPaperSize): Int = when (paper) {
        CanonicalPaperSize.PHOTO_4R,
        CanonicalPaperSize.BUSINESS_CARD -> 10
        CanonicalPaperSize.PHOTO_L -> 15
        CanonicalPaperSize.PHOTO_5R -> 28
        CanonicalPaperSize.PHOTO_8R -> 12
        CanonicalPaperSize.A4 -> 0
        CanonicalPaperSize.A3 -> 62
        CanonicalPaperSize.A3_PLUS -> 61
        CanonicalPaperSize.POSTCARD_HAGAKI -> 16
        CanonicalPaperSize.HIVISION_16X9 -> 43
    }

    /**
     * Kanvas referensi cetak untuk plugin printer. Mengembalikan null bila
     * backend tidak dikenali atau ukuran kertasnya tidak ditemukan.
     *
     * - SELPHY: resolusi JPEG dari [SelphyPrintableInset] untuk kertas yang
     *   sedang terpasang, atau [paperId] bila tidak diketahui.
     * - Epson ESC/P-R: dimensi kertas dalam titik cetak, borderless atau
     *   berbingkai sesuai [borderless].
     */
    fun forPrinter(
        pluginId: String,
        paperId: String,
        caps: PrinterCapabilities?,
        borderless: Boolean
    ): PrintCanvasReference? = when (PrintInsetPolicy.Backend.of(pluginId)) {
        PrintInsetPolicy.Backend.CANON_SELPHY -> {
            // The paper reported in the printer's capabilities takes precedence over the requested
            // paperId, and without a matching resolution the result is null.
            val raster = SelphyPrintableInset.resolutionFor(
                availableResolutions = caps?.printResolutions,
                paperId = caps?.currentPaperSize?.id ?: paperId
            )
            raster?.let { PrintCanvasReference(it.jpegWidth, it.jpegHeight) }
        }
        PrintInsetPolicy.Backend.EPSON_ESCPR -> {
            // An unrecognised paperId falls back to PHOTO_4R, and a missing dimensions entry gives
            // null. On this path borderlessAvailable is true whatever the borderless flag is.
            val paper = CanonicalPaperSize.fromString(paperId) ?: CanonicalPaperSize.PHOTO_4R
            EscprConstants.PAPER_DIMENSIONS[escprPaperId(paper)]?.let { dimensions ->
                PrintCanvasReference(
                    widthPx = if (borderless) dimensions.borderlessWidthDots else dimensions.borderedWidthDots,
                    heightPx = if (borderless) dimensions.borderlessHeightDots else dimensions.borderedHeightDots,
                    borderlessAvailable = true
                )
            }
        }
        else -> null
    }
}
