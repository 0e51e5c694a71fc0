/*
 * StyleEditFunction is a one-argument function whose opcode picks what it does with the stored
 * float. It can set transform properties on a layer scope, add an item to a list scope, draw a
 * framing overlay, or return a copy of a settings object with one field replaced by the float. The
 * private helpers pack two floats into one long, and the drawing calls take their sizes and points
 * in that form.
 */
package unnamed

import android.graphics.DashPathEffect

import com.norvilor.photobooth.domain.filters.FilterRecipe
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.wedding.WeddingSettings
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextPlacement
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec

/** Packs two floats into one long, [high] in the upper 32 bits and [low] in the lower 32 bits. */
private fun packFloats(high: Float, low: Float): Long =
    (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xffffffffL)

/** The float stored in the upper 32 bits of [packed] (the width of a packed size). */
private fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/** The float stored in the lower 32 bits of [packed] (the height of a packed size). */
private fun lowFloat(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/**
 * Each invoke casts p1 to the type its opcode expects, so passing the wrong kind of argument
 * throws ClassCastException. Scope opcodes return UnitValue.INSTANCE, and the copy opcodes return
 * the result of copy.
 */
class StyleEditFunction(val value: Float, val opcode: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any {
        return when (opcode) {
            0 -> {
                val scope = p1 as LayerScope
                val w = LayerMetrics.widthOf(scope, value)
                val h = LayerMetrics.heightOf(scope, value)
                // A zero height falls back to a scale of 1 so there is no division by zero; for
                // example w=200 and h=100 give scaleY 2. The top-centre origin keeps the top edge
                // fixed while the layer stretches downward.
                scope.setScaleY(if (h != 0f) w / h else 1f)
                scope.setTransformOrigin(TransformOrigins.of(0.5f, 0f))
                UnitValue.INSTANCE
            }
            1 -> {
                val scope = p1 as LayerScope
                scope.setRotation(value)
                // Unlike opcode 2, this also pins the origin to the centre, so the rotation turns
                // about the middle of the layer.
                scope.setTransformOrigin(TransformOrigins.of(0.5f, 0.5f))
                UnitValue.INSTANCE
            }
            2 -> {
                val scope = p1 as LayerScope
                // Only the rotation is set here; the transform origin stays whatever the scope
                // already has.
                scope.setRotation(value)
                UnitValue.INSTANCE
            }
            3 -> {
                val scope = p1 as ItemListScope
                ItemListScope.addItem(scope, 6, ComposableBlock(-2107841236, true, ValueItemContent(value)))
                UnitValue.INSTANCE
            }
            4 -> (p1 as ClassicLayoutProfile).copy(logoHeightFraction = value)
            5 -> (p1 as ClassicTextSpec).copy(topHeightFraction = value)
            6 -> (p1 as ClassicTextSpec).copy(bottomHeightFraction = value)
            7 -> (p1 as ClassicTextSpec).copy(logoHeightFraction = value)
            8 -> (p1 as ClassicLayoutProfile).copy(splitRatio = value)
            9 -> (p1 as ClassicTextSpec).copy(bottomFontWeight = value)
            10 -> (p1 as ClassicTextSpec).copy(dateFontWeight = value)
            11 -> (p1 as ClassicTextSpec).copy(topFontWeight = value)
            12 -> (p1 as ClassicTextPlacement).copy(yPx = value)
            13 -> {
                val scope = p1 as LayerScope
                // Alpha falls linearly and reaches 0 near value 0.588, then stays clamped there;
                // for example value 0.3 gives 1 - 0.51 = 0.49.
                scope.setAlpha((1f - value * 1.7f).coerceAtLeast(0f))
                UnitValue.INSTANCE
            }
            14 -> {
                val scope = p1 as DrawingScope
                // Frame of the given aspect ratio, 88% of the height, shrunk to 92% of the width if needed.
                var frameHeight = lowFloat(scope.size) * 0.88f
                // Here value is the frame's width-to-height ratio.
                var frameWidth = frameHeight * value
                val maxWidth = highFloat(scope.size) * 0.92f
                // Worked example: on a 1000 by 2000 canvas with value 0.75, the height is 1760 and
                // the width would be 1320, which is more than the limit of 920. The frame
                // therefore becomes 920 wide and about 1226.7 tall, giving left 40 and top about
                // 386.7.
                if (frameWidth > maxWidth) {
                    frameHeight = maxWidth / value
                    frameWidth = maxWidth
                }
                val left = (highFloat(scope.size) - frameWidth) / 2f
                val top = (lowFloat(scope.size) - frameHeight) / 2f
                val right = left + frameWidth
                val bottom = top + frameHeight

                // Dim everything outside the frame.
                val shade = Colors.withAlpha(0.55f, Colors.BLACK)
                // The top and bottom bands span the full width, while the side strips cover only
                // the frame's height, so no two translucent rectangles overlap and darken twice.
                scope.drawRect(color = shade, size = packFloats(highFloat(scope.size), top))
                val bottomShadeTopLeft = packFloats(0f, bottom)
                val canvasWidth = highFloat(scope.size)
                val bottomShadeHeight = lowFloat(scope.size) - bottom
                scope.drawRect(
                    color = shade,
                    topLeft = bottomShadeTopLeft,
                    size = packFloats(canvasWidth, bottomShadeHeight)
                )
                // The left strip runs from x=0 to the frame's left edge at the frame's height; the
                // right strip below fills from the frame's right edge to the canvas edge.
                scope.drawRect(color = shade, topLeft = packFloats(0f, top), size = packFloats(left, frameHeight))
                scope.drawRect(
                    color = shade,
                    topLeft = packFloats(right, top),
                    size = packFloats(highFloat(scope.size) - right, frameHeight)
                )

                // Corner brackets.
                val cornerSize = 0.06f * frameHeight
                val cornerColor = Colors.WHITE
                val cornerStroke = 4f
                // Each bracket arm is 6% of the frame height long, and the inner coordinates mark
                // where each arm ends.
                val topInner = top + cornerSize
                val leftInner = left + cornerSize
                val rightInner = right - cornerSize
                val bottomInner = bottom - cornerSize
                val topLeftCorner = packFloats(left, top)
                val topRightCorner = packFloats(right, top)
                val bottomLeftCorner = packFloats(left, bottom)
                val bottomRightCorner = packFloats(right, bottom)
                // Each corner is drawn as two lines, one vertical and one horizontal, that meet at
                // the corner point. The eight calls below form four L-shaped brackets.
                scope.drawLine(
                    color = cornerColor,
                    start = packFloats(left, topInner),
                    end = topLeftCorner,
                    strokeWidth = cornerStroke,
                    cap = 1
                )
                scope.drawLine(
                    color = cornerColor,
                    start = topLeftCorner,
                    end = packFloats(leftInner, top),
                    strokeWidth = cornerStroke,
                    cap = 1
                )
                scope.drawLine(
                    color = cornerColor,
                    start = packFloats(rightInner, top),
                    end = topRightCorner,
                    strokeWidth = cornerStroke,
                    cap = 1
                )
                scope.drawLine(
                    color = cornerColor,
                    start = topRightCorner,
                    end = packFloats(right, topInner),
                    strokeWidth = cornerStroke,
                    cap = 1
                )
                scope.drawLine(
                    color = cornerColor,
                    start = packFloats(left, bottomInner),
                    end = bottomLeftCorner,
                    strokeWidth = cornerStroke,
                    cap = 1
                )
                scope.drawLine(
                    color = cornerColor,
                    start = bottomLeftCorner,
                    end = packFloats(leftInner, bottom),
                    strokeWidth = cornerStroke,
                    cap = 1
                )
                scope.drawLine(
                    color = cornerColor,
                    start = packFloats(rightInner, bottom),
                    end = bottomRightCorner,
                    strokeWidth = cornerStroke,
                    cap = 1
                )
                scope.drawLine(
                    color = cornerColor,
                    start = bottomRightCorner,
                    end = packFloats(right, bottomInner),
                    strokeWidth = cornerStroke,
                    cap = 1
                )

                // Dashed head-and-shoulders guide.
                val faceX = frameWidth / 2f + left
                // The dash pattern is 18 pixels drawn followed by 12 pixels skipped.
                val dashed = WrappedPathEffect(DashPathEffect(floatArrayOf(18f, 12f), 0f))
                val faceColor = Colors.withAlpha(0.55f, cornerColor)
                val faceStroke = StrokeStyle(width = 3f, pathEffect = dashed)
                // The head oval is 32% of the frame height tall and 76% of that wide, and its top
                // sits 13% of the frame height below the frame top.
                val faceHeight = 0.32f * frameHeight
                val faceWidth = 0.76f * faceHeight
                val faceTop = 0.13f * frameHeight + top
                scope.drawOval(
                    faceColor,
                    packFloats(faceX - faceWidth / 2f, faceTop),
                    packFloats(faceWidth, faceHeight),
                    faceStroke
                )
                val neckHalfWidth = faceWidth * 0.22f
                // The shoulder curves start at the neck points, 22% of the face width either side
                // of centre, at 92% of the way down the oval.
                val shoulderY = faceHeight * 0.92f + faceTop
                // Each shoulder ends 46% of the frame width from centre, so it stops just inside
                // the frame's side edge.
                val shoulderDrop = 0.46f * frameWidth
                val path = PathFactory.create()
                val neckLeft = faceX - neckHalfWidth
                path.moveTo(neckLeft, shoulderY)
                val firstControlY = 0.07f * frameHeight + shoulderY
                val shoulderLeft = faceX - shoulderDrop
                val secondControlY = 0.1f * frameHeight + shoulderY
                path.cubicTo(neckLeft, firstControlY, shoulderLeft, secondControlY, shoulderLeft, bottom)
                val neckRight = faceX + neckHalfWidth
                // The second moveTo starts a separate open curve, so the two shoulders are not
                // joined across the bottom.
                path.moveTo(neckRight, shoulderY)
                val shoulderRight = faceX + shoulderDrop
                path.cubicTo(neckRight, firstControlY, shoulderRight, secondControlY, shoulderRight, bottom)
                scope.drawPath(path = path, color = faceColor, style = faceStroke)
                UnitValue.INSTANCE
            }
            15 -> {
                val scope = p1 as LayerScope
                // A top-left origin makes uniform scaling grow the layer toward the right and
                // downward.
                scope.setTransformOrigin(TransformOrigins.of(0f, 0f))
                scope.setScaleX(value)
                scope.setScaleY(value)
                UnitValue.INSTANCE
            }
            // Opcodes 16 to 18 and the else branch return copies of other settings objects. The
            // else branch handles any opcode above 18 or below 0 and truncates value toward zero;
            // for example 149.9 becomes 149 estimated guests.
            16 -> (p1 as PrinterPreferences).copy(scale = value)
            17 -> (p1 as FilterRecipe).copy(grainAmount = value)
            18 -> (p1 as FilterRecipe).copy(vignetteAmount = value)
            else -> (p1 as WeddingSettings).copy(estimatedGuests = value.toInt())
        }
    }
}
