/*
 * Draws two kinds of printer test image onto a new ARGB_8888 bitmap with Canvas, writes each one
 * as a JPEG under the cache directory's test_pages folder, and returns a FileProvider content URI
 * for it. generate stacks its sections from top to bottom by moving a running y cursor down after
 * each block. generateCalibrationPage instead places everything relative to the bitmap edges and
 * centre, and uses drawPrintableAreaRect for the optional outline. Each call owns its bitmap,
 * recycles it once the JPEG is written and picks a timestamped file name, so calls share no state
 * and earlier files stay in the cache.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.norvilor.photobooth.domain.printer.DetectedPrinter

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * TestPageGenerator — Generates test / calibration page bitmaps and saves them to cache.
 *
 * The test page includes:
 * - Header with printer info, date/time, device info
 * - Color accuracy swatches (primary colors, grayscale gradient, skin tones)
 * - Alignment grid (10×10 reference grid)
 * - Fine detail text at multiple sizes
 * - Corner marks
 */
object TestPageGenerator {

    /**
     * Draw outlined rect only when coordinates are valid for [width]×[height] bitmap.
     */
    private fun drawPrintableAreaRect(
        canvas: Canvas, paint: Paint, width: Int, height: Int,
        left: Int, top: Int, right: Int, bottom: Int,
    ) {
        // Returns without drawing when the rectangle is empty, inverted or runs past the right or
        // bottom edge; the all-zero defaults of generateCalibrationPage fail the right <= left
        // test, so by default no outline appears.
        if (right <= left || bottom <= top || right > width || bottom > height) return
        canvas.drawRect(
            left.toFloat(), top.toFloat(),
            right.toFloat(), bottom.toFloat(), paint,
        )
    }

    /**
     * Generate a test page bitmap and save it to the app's cache directory.
     *
     * @param context Android context for cache directory access
     * @param printer Optional printer info to include in the test page
     * @param width Target bitmap width (default 1200)
     * @param height Target bitmap height (default 1800)
     * @return URI of the generated test page image via FileProvider
     */
    fun generate(
        context: Context,
        printer: DetectedPrinter?,
        width: Int = 1200,
        height: Int = 1800,
    ): Uri {
        // Sizes must be positive or createBitmap throws; the bitmap lives only until it has been
        // compressed and recycled below.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Fill white background
        canvas.drawColor(Color.WHITE)

        // ── Reusable paint objects ──
        val margin = width * 0.06f
        // Every size is a fraction of the width, so the layout scales with it; at the default
        // width of 1200 the margin is 72, the content width 1056 and the title, heading, body and
        // small text sizes are 54, 33.6, 26.4 and 21.6 px.
        val contentWidth = width - margin * 2
        val titleTextSize = width * 0.045f
        val headingTextSize = width * 0.028f
        val bodyTextSize = width * 0.022f
        val smallTextSize = width * 0.018f
        val lineThickness = 2f

        val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#1A1A2E")
            textSize = titleTextSize
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        val headingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#16213E")
            textSize = headingTextSize
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#333333")
            textSize = bodyTextSize
        }
        val smallPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#666666")
            textSize = smallTextSize
        }
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#E0E0E0")
            strokeWidth = lineThickness
            style = Paint.Style.STROKE
        }

        // y is the top of the next block; each section draws relative to y and then adds its own
        // height plus a gap, so moving a section means moving its increments with it. At width
        // 1200 it starts at 86.4.
        var y = margin * 1.2f

        // ── 1. Header Bar ──
        val headerPaint = Paint().apply {
            // A horizontal gradient that spans exactly the content width; CLAMP keeps the end
            // colours if anything is drawn past either end.
            shader = LinearGradient(
                margin, y, margin + contentWidth, y,
                Color.parseColor("#667EEA"), Color.parseColor("#764BA2"),
                Shader.TileMode.CLAMP,
            )
        }
        canvas.drawRoundRect(
            margin, y, margin + contentWidth, y + 8f,
            4f, 4f, headerPaint,
        )
        // Covers the 8 px bar plus a 22 px gap before the title.
        y += 30f

        // ── Title ──
        canvas.drawText("OurBooth — Printer Test Page", margin, y + titleTextSize, titlePaint)
        y += titleTextSize + 12f

        // ── Date/Time ──
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // drawText places text on its baseline, so adding the text size to y puts the glyphs below
        // the cursor; every text line here follows that pattern. The timestamp uses the default
        // locale at call time.
        canvas.drawText(dateFormat.format(Date()), margin, y + smallTextSize, smallPaint)
        y += smallTextSize + 8f

        canvas.drawText(
            "Android ${Build.VERSION.RELEASE} | SDK ${Build.VERSION.SDK_INT} | ${Build.MODEL}",
            margin, y + smallTextSize, smallPaint,
        )
        y += smallTextSize + 20f

        // ── Separator ──
        canvas.drawLine(margin, y, margin + contentWidth, y, linePaint)
        y += 16f

        // ── 2. Printer Info ──
        canvas.drawText("PRINTER INFORMATION", margin, y + headingTextSize, headingPaint)
        y += headingTextSize + 10f

        // A null printer gives one generic line; otherwise five lines are drawn, and a null serial
        // number is shown as N/A.
        if (printer != null) {
            val infoLines = listOf(
                "Name: ${printer.name}",
                "Plugin: ${printer.pluginId}",
                "Connection: ${printer.connectionType} — ${printer.connectionDetail}",
                "Serial: ${printer.serialNumber ?: "N/A"}",
                "Status: ${if (printer.isReady) "Ready ✓" else "Not Ready"}",
            )
            // Each line moves the cursor by the body size plus 6 px, so the block grows with the
            // number of lines.
            for (line in infoLines) {
                canvas.drawText(line, margin + 12f, y + bodyTextSize, bodyPaint)
                y += bodyTextSize + 6f
            }
        } else {
            canvas.drawText("No specific printer — generic test page", margin + 12f, y + bodyTextSize, bodyPaint)
            y += bodyTextSize + 6f
        }
        y += 16f

        // ── Separator ──
        canvas.drawLine(margin, y, margin + contentWidth, y, linePaint)
        y += 16f

        // ── 3. Color Swatch Grid ──
        canvas.drawText("COLOR ACCURACY TEST", margin, y + headingTextSize, headingPaint)
        y += headingTextSize + 12f

        // Swatch height follows the page height: 72 px at 1800; eight swatches of 132 px fill the
        // 1056 px content width exactly.
        val swatchHeight = height * 0.04f
        val swatchWidth = contentWidth / 8f

        // Primary colors
        val primaryColors = listOf(
            Color.RED, Color.GREEN, Color.BLUE, Color.CYAN,
            Color.MAGENTA, Color.YELLOW, Color.BLACK, Color.parseColor("#808080"),
        )
        for ((i, color) in primaryColors.withIndex()) {
            val fillPaint = Paint().apply { this.color = color }
            canvas.drawRect(
                margin + i * swatchWidth, y,
                margin + (i + 1) * swatchWidth, y + swatchHeight,
                fillPaint,
            )
        }
        y += swatchHeight + 8f

        // Grayscale gradient
        val gradSteps = contentWidth.toInt()
        // One 1 px column per step of the content width; gray rises linearly, e.g. column 528 of
        // 1056 gives 127.5, truncated to 127, and coerceIn keeps the value inside 0..255.
        for (px in 0 until gradSteps) {
            val gray = (px * 255 / contentWidth).toInt().coerceIn(0, 255)
            val fillPaint = Paint().apply { color = Color.rgb(gray, gray, gray) }
            canvas.drawRect(
                margin + px, y,
                margin + px + 1f, y + swatchHeight * 0.6f,
                fillPaint,
            )
        }
        y += swatchHeight * 0.6f + 8f

        // Skin tones
        val skinTones = listOf("#FFDBB4", "#EDB98A", "#D08B5B", "#AE5D29", "#694D3A", "#3B2219")
        // Six tones share the content width, 176 px each at width 1200.
        val skinWidth = contentWidth / skinTones.size
        for ((i, hex) in skinTones.withIndex()) {
            val fillPaint = Paint().apply { color = Color.parseColor(hex) }
            canvas.drawRect(
                margin + i * skinWidth, y,
                margin + (i + 1) * skinWidth, y + swatchHeight * 0.5f,
                fillPaint,
            )
        }
        y += swatchHeight * 0.5f + 20f

        // ── Separator ──
        canvas.drawLine(margin, y, margin + contentWidth, y, linePaint)
        y += 16f

        // ── 4. Alignment Grid ──
        canvas.drawText("ALIGNMENT & SHARPNESS TEST", margin, y + headingTextSize, headingPaint)
        y += headingTextSize + 16f

        // The grid is 40% of the content width and centred in it: at width 1200 it is 422.4 px
        // square, starts at x 388.8 and has 42.24 px cells.
        val gridSize = contentWidth * 0.4f
        val gridX = margin + (contentWidth - gridSize) / 2f
        val gridY = y
        val gridLines = 10
        val cellSize = gridSize / gridLines

        val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#333333")
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }

        // Draw grid
        for (i in 0..gridLines) {
            // The range 0..gridLines is inclusive, so 11 lines are drawn each way and the last
            // pair closes the outer border.
            val offset = i * cellSize
            canvas.drawLine(gridX + offset, gridY, gridX + offset, gridY + gridSize, gridPaint)
            canvas.drawLine(gridX, gridY + offset, gridX + gridSize, gridY + offset, gridPaint)
        }

        // Center crosshair
        val crossPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
            strokeWidth = 2f
            style = Paint.Style.STROKE
        }
        // The crosshair sits at the grid centre with arms of 15% of the grid size, and the circle
        // radius is 10%, one cell across at 10 lines.
        val cx = gridX + gridSize / 2f
        val cy = gridY + gridSize / 2f
        val crossLen = gridSize * 0.15f
        canvas.drawLine(cx - crossLen, cy, cx + crossLen, cy, crossPaint)
        canvas.drawLine(cx, cy - crossLen, cx, cy + crossLen, crossPaint)
        canvas.drawCircle(cx, cy, gridSize * 0.1f, crossPaint)

        // Moves the cursor below the grid, whose top was fixed at gridY.
        y += gridSize + 20f

        // ── Separator ──
        canvas.drawLine(margin, y, margin + contentWidth, y, linePaint)
        y += 16f

        // ── 5. Fine Detail Text ──
        canvas.drawText("FINE DETAIL TEXT TEST", margin, y + headingTextSize, headingPaint)
        y += headingTextSize + 12f

        // Each size is treated as points: width / 300 gives 4 px per point at width 1200, so 8 pt
        // becomes 32 px and 20 pt becomes 80 px.
        val detailSizes = listOf(8f, 10f, 12f, 14f, 16f, 20f)
        for (ptSize in detailSizes) {
            val detailPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.BLACK
                textSize = width / 300f * ptSize // Treat as points @ 300dpi
            }
            canvas.drawText("${ptSize.toInt()}pt: The quick brown fox jumps over the lazy dog 0123456789", margin + 12f, y + detailPaint.textSize, detailPaint)
            // Each sample line advances by its own text size, so larger sizes take more room.
            y += detailPaint.textSize + 4f
        }

        // ── 6. Corner marks ──
        val borderPaint = Paint().apply {
            color = Color.BLACK
            strokeWidth = 3f
            style = Paint.Style.STROKE
        }
        // Corner marks are placed from the bitmap edges, not the content margin: 48 px in at width
        // 1200.
        val borderMargin = width * 0.04f
        // Each pair draws a horizontal and a vertical line that meet at borderMargin from both
        // edges of one corner, here top-left.
        canvas.drawLine(0f, borderMargin, borderMargin, borderMargin, borderPaint)
        canvas.drawLine(borderMargin, 0f, borderMargin, borderMargin, borderPaint)
        // Top-right corner pair, mirrored in x.
        canvas.drawLine(width - borderMargin, borderMargin, width.toFloat(), borderMargin, borderPaint)
        canvas.drawLine(width - borderMargin, 0f, width - borderMargin, borderMargin, borderPaint)
        // Bottom-left corner pair, mirrored in y.
        canvas.drawLine(0f, height - borderMargin, borderMargin, height - borderMargin, borderPaint)
        canvas.drawLine(borderMargin, height - borderMargin, borderMargin, height.toFloat(), borderPaint)
        // Bottom-right corner pair, mirrored in both axes.
        canvas.drawLine(width - borderMargin, height - borderMargin, width.toFloat(), height - borderMargin, borderPaint)
        canvas.drawLine(width - borderMargin, height - borderMargin, width - borderMargin, height.toFloat(), borderPaint)

        // ── Footer ──
        val footerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#999999")
            textSize = width * 0.016f
            textAlign = Paint.Align.CENTER
        }
        // Centred on the page width, with the baseline 0.6 margins above the bottom edge (1756.8
        // at the default size).
        canvas.drawText(
            "OurBooth Photobooth Platform — ${width}×${height}px",
            width / 2f, height - margin * 0.6f, footerPaint,
        )

        // ── Save to cache ──
        val outputDir = File(context.cacheDir, "test_pages")
        // Creates the folder when it is missing; a folder that already exists is fine.
        outputDir.mkdirs()
        // The millisecond timestamp gives each call a new file, and nothing here deletes older
        // ones.
        val outputFile = File(outputDir, "test_page_${System.currentTimeMillis()}.jpg")

        // use closes the stream even when compress throws; JPEG quality is 95.
        FileOutputStream(outputFile).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
        }

        // After this the bitmap is unusable, so the caller gets only the file URI.
        bitmap.recycle()

        // getUriForFile throws IllegalArgumentException unless a provider with this authority has
        // a path that covers the file.
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            outputFile,
        )
    }

    /**
     * Generate a print-position calibration page — measuring ticks near all four edges
     * along the centre axes, a centre crosshair, an optional printable-area outline and
     * a 10 mm reference square.
     *
     * This is **not** the same as [generate] (colour / alignment / fine text test).
     *
     * How to read after printing:
     *   - Read the numbers that fall on the paper edges
     *   - Geser X (px) = (kiri − kanan) ÷ 2
     *   - Geser Y (px) = (atas − bawah) ÷ 2
     *
     * The printable-area rectangle is only drawn when it lies inside the bitmap
     * and has a positive size.
     *
     * @param width  bitmap width
     * @param height bitmap height
     */
    fun generateCalibrationPage(
        context: Context,
        width: Int,
        height: Int,
        printableAreaLeft: Int = 0,
        printableAreaTop: Int = 0,
        printableAreaRight: Int = 0,
        printableAreaBottom: Int = 0,
    ): Uri {
        // Same bitmap lifecycle as generate: created here, compressed and recycled before
        // returning.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val paddingPct = 0.09f
        // Padding, the depth of the tick scale, is 9% of the shorter side clamped to 40..100:
        // 1200×1800 gives 108, so 100; 400×600 gives 36, so 40. Major ticks are 3.4% of the
        // shorter side, 40.8 px at 1200.
        val padding    = (minOf(width, height) * paddingPct).toInt().coerceIn(40, 100)
        val tickLen    = minOf(width, height) * 0.034f

        val minorTickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color       = Color.BLACK
            strokeWidth = 1f
        }
        val majorTickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color       = Color.BLACK
            strokeWidth = 2f
        }
        val tickTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color     = Color.BLACK
            textSize  = minOf(width, height) * 0.018f
            textAlign = Paint.Align.CENTER
        }
        val areaRectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#D32F2F")  // red
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        val crossPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color       = Color.parseColor("#1565C0")  // blue
            strokeWidth = 2f
        }
        val infoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color     = Color.BLACK
            textSize  = minOf(width, height) * 0.03f
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }
        val subPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color     = Color.parseColor("#555555")
            textSize  = minOf(width, height) * 0.02f
            textAlign = Paint.Align.CENTER
        }

        // ── Ticks: every 5 px, labels every 10 px up to padding ──
        for (n in 0..padding step 5) {
            // n runs from 0 to padding in steps of 5, so when padding is not a multiple of 5 (say
            // 47) the last tick is at 45; every second tick is major.
            val isMajor = n % 10 == 0
            // Minor ticks are shorter: 1.8% of the shorter side, 21.6 px at 1200.
            val tl = if (isMajor) tickLen else minOf(width, height) * 0.018f
            val tp = if (isMajor) majorTickPaint else minorTickPaint
            // LEFT edge
            canvas.drawLine(n.toFloat(), height / 2f - tl, n.toFloat(), height / 2f + tl, tp)
            // RIGHT edge
            canvas.drawLine((width - n).toFloat(), height / 2f - tl, (width - n).toFloat(), height / 2f + tl, tp)
            // TOP edge
            canvas.drawLine(width / 2f - tl, n.toFloat(), width / 2f + tl, n.toFloat(), tp)
            // BOTTOM edge
            canvas.drawLine(width / 2f - tl, (height - n).toFloat(), width / 2f + tl, (height - n).toFloat(), tp)

            // Labels skip 0 and sit beside the ticks: below them on the left edge, above them on
            // the right, to the right on the top edge and to the left on the bottom. The number
            // printed where the paper edge falls is how many pixels are cut off on that side.
            if (isMajor && n > 0) {
                canvas.drawText("$n", n.toFloat(), height / 2f + tl + tickTextPaint.textSize, tickTextPaint)
                canvas.drawText("$n", (width - n).toFloat(), height / 2f - tl - tickTextPaint.textSize * 0.4f, tickTextPaint)
                canvas.drawText(
                    "$n",
                    width / 2f + tl + tickTextPaint.textSize,
                    n.toFloat() + tickTextPaint.textSize * 0.35f, tickTextPaint,
                )
                canvas.drawText(
                    "$n",
                    width / 2f - tl - tickTextPaint.textSize,
                    (height - n).toFloat() + tickTextPaint.textSize * 0.35f, tickTextPaint,
                )
            }
        }

        // 10 mm at 300 DPI
        val pxPerMm = 300f / 25.4f
        // 300 / 25.4 is about 11.81 px per mm, so the square is about 118.1 px; it measures 10 mm
        // only when the image is printed at 300 DPI.
        val squareSizePx = 10f * pxPerMm
        // Drawn before the crosshair and text, so those paint over the outline where they overlap.
        drawPrintableAreaRect(
            canvas, areaRectPaint, width, height,
            printableAreaLeft, printableAreaTop, printableAreaRight, printableAreaBottom
        )

        // ── Center crosshair ──
        val arm = (minOf(width, height) * 0.05f)
        // Crosshair arms are 5% of the shorter side, 60 px at 1200, centred on the bitmap.
        canvas.drawLine(width / 2f - arm, height / 2f, width / 2f + arm, height / 2f, crossPaint)
        canvas.drawLine(width / 2f, height / 2f - arm, width / 2f, height / 2f + arm, crossPaint)

        // ── Center instructions ──
        canvas.drawText("KALIBRASI POSISI CETAK", width / 2f, height * 0.20f, infoPaint)
        // Instruction lines are stacked below the title at 20% of the height, using multiples of
        // the sub text size (24 px at 1200): offsets of 43.2, 76.8 and 110.4 px.
        canvas.drawText("Baca angka yang jatuh di tepi kertas.", width / 2f, height * 0.20f + subPaint.textSize * 1.8f, subPaint)
        canvas.drawText(
            "Geser X = (kiri − kanan) ÷ 2",
            width / 2f,
            height * 0.20f + subPaint.textSize * 3.2f,
            subPaint,
        )
        canvas.drawText(
            "Geser Y = (atas − bawah) ÷ 2",
            width / 2f,
            height * 0.20f + subPaint.textSize * 4.6f,
            subPaint,
        )
        // The pixel size is printed at 80% of the height, below the reference square and its
        // caption.
        canvas.drawText(
            "${width}×${height} px",
            width / 2f,
            height * 0.80f,
            subPaint,
        )

        // ── Red 10 mm × 10 mm reference square ──
        canvas.drawRect(
            width / 2f - squareSizePx / 2f,
            height * 0.62f,
            width / 2f + squareSizePx / 2f,
            height * 0.62f + squareSizePx,
            areaRectPaint,
        )
        // The caption goes under the square, 1.6 text sizes below its bottom edge.
        canvas.drawText(
            "Kotak ini 10 mm bila dicetak 1:1 — ukur dengan penggaris",
            width / 2f,
            height * 0.62f + squareSizePx + subPaint.textSize * 1.6f,
            subPaint,
        )

        // Copying subPaint means that turning on bold does not change the paint used for the
        // earlier lines.
        val boldSub = Paint(subPaint).apply { isFakeBoldText = true }
        // TOP / BOTTOM labels
        canvas.drawText("ATAS", width * 0.25f, padding + boldSub.textSize * 2f, boldSub)
        // Each edge label sits just inside the padding, so it falls beyond the deepest tick.
        canvas.drawText("BAWAH", width * 0.25f, height - padding - boldSub.textSize, boldSub)
        // LEFT / RIGHT labels
        canvas.save()
        // Rotating about the text's own anchor turns the label vertical in place; save and restore
        // keep the rotation from reaching later drawing.
        canvas.rotate(-90f, padding + boldSub.textSize * 2f, height * 0.25f)
        canvas.drawText("KIRI", padding + boldSub.textSize * 2f, height * 0.25f, boldSub)
        canvas.restore()
        canvas.save()
        // The right label turns the other way, +90°, so both side labels read toward the page.
        canvas.rotate(90f, width - padding - boldSub.textSize * 2f, height * 0.25f)
        canvas.drawText("KANAN", width - padding - boldSub.textSize * 2f, height * 0.25f, boldSub)
        canvas.restore()

        // ── Save to cache ──
        val outputDir  = File(context.cacheDir, "test_pages").also { it.mkdirs() }
        // The name carries the bitmap size and a timestamp, so pages of different sizes can be
        // told apart in the cache.
        val outputFile = File(outputDir, "selphy_calibration_${width}x${height}_${System.currentTimeMillis()}.jpg")
        // Quality 100 for the calibration image; use closes the stream even on failure.
        FileOutputStream(outputFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        bitmap.recycle()

        // Uses the same provider authority as generate, so the same FileProvider path rules apply.
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", outputFile)
    }
}
