/*
 * Each instance holds one fixed conversionType, and invoke casts obj to the type that code expects
 * and returns a value built from it. Several branches are inverse pairs: Int and FloatWrapper,
 * FloatWrapper and Dimension, the three packed 64-bit types and AnimationVector2D, and FloatBounds
 * and Rect4. Other branches draw a dashed crosshair, map a fraction to 0f or 1f, return a
 * WeddingSettings copy with one field set, or set flags on a JsonBuilder. A null or wrongly typed
 * obj makes the cast throw.
 */
package unnamed

import android.graphics.DashPathEffect
import com.norvilor.photobooth.domain.wedding.WeddingSettings
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketDeflateExtension
import io.ktor.websocket.WebSocketExtensionHeader
import io.ktor.websocket.WebSocketExtensionsConfig
import kotlinx.serialization.json.JsonBuilder

/**
 * invoke reads no state other than conversionType, so an instance always applies the same branch.
 */
class ConversionFunction(val conversionType: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (conversionType) {
            0 -> {
                val intValue = obj as Int
                FloatWrapper(intValue.toFloat())
            }
            1 -> {
                val floatValue = (obj as FloatWrapper).value
                // toInt truncates toward zero: 2.9f gives 2, -2.9f gives -2, and NaN gives 0.
                floatValue.toInt()
            }
            2 -> {
                val dimension = obj as Dimension
                FloatWrapper(dimension.value)
            }
            3 -> {
                val floatValue = (obj as FloatWrapper).value
                Dimension(floatValue)
            }
            4 -> {
                val packedFloatPair = obj as PackedFloatPair
                // The high 32 bits hold v1's raw float bits and the low 32 bits hold v2's, so
                // packed 0x3F800000_40000000 unpacks to (1.0, 2.0).
                val v = packedFloatPair.packedValue
                AnimationVector2D(
                    Float.fromBits((v shr 32).toInt()),
                    Float.fromBits(v.toInt())
                )
            }
            5 -> {
                val animationVector2D = obj as AnimationVector2D
                val x = animationVector2D.v1
                // Masking v2's bits with 0xFFFFFFFF stops sign extension from overwriting v1 in
                // the high half when v2's bit pattern is negative as an Int, as it is for -1.0f
                // (0xBF800000).
                val packedValue = (x.toRawBits().toLong() shl 32) or (animationVector2D.v2.toRawBits().toLong() and 0xFFFFFFFFL)
                PackedFloatPair(packedValue)
            }
            6 -> {
                val packedVector2 = obj as PackedVector2
                val v = packedVector2.packedValue
                AnimationVector2D(
                    Float.fromBits((v shr 32).toInt()),
                    Float.fromBits(v.toInt())
                )
            }
            7 -> {
                val animationVector2D = obj as AnimationVector2D
                val x = animationVector2D.v1
                val packedValue = (x.toRawBits().toLong() shl 32) or (animationVector2D.v2.toRawBits().toLong() and 0xFFFFFFFFL)
                PackedVector2(packedValue)
            }
            8 -> {
                val offset = obj as Offset
                val v = offset.packedValue
                AnimationVector2D(
                    Float.fromBits((v shr 32).toInt()),
                    Float.fromBits(v.toInt())
                )
            }
            9 -> {
                val animationVector2D = obj as AnimationVector2D
                val x = animationVector2D.v1
                val packedValue = (x.toRawBits().toLong() shl 32) or (animationVector2D.v2.toRawBits().toLong() and 0xFFFFFFFFL)
                Offset(packedValue)
            }
            10 -> {
                val intOffset = obj as IntOffset
                val v = intOffset.packedValue
                // Here the halves are signed ints converted to float values, not reinterpreted
                // bits: packed 0xFFFFFFFF_00000005 gives (-1.0, 5.0).
                AnimationVector2D(
                    (v shr 32).toInt().toFloat(),
                    (v and 0xFFFFFFFFL).toInt().toFloat()
                )
            }
            11 -> {
                val animationVector2D = obj as AnimationVector2D
                // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
                val intX = Math.round(animationVector2D.v1)
                val intY = Math.round(animationVector2D.v2)
                val packedValue = (intX.toLong() shl 32) or (intY.toLong() and 0xFFFFFFFFL)
                IntOffset(packedValue)
            }
            12 -> {
                val intSize = obj as PackedIntSize
                val packed = intSize.packedValue
                AnimationVector2D(
                    (packed shr 32).toInt().toFloat(),
                    (packed and 0xFFFFFFFFL).toInt().toFloat()
                )
            }
            13 -> {
                val animationVector2D = obj as AnimationVector2D
                val width = Math.round(animationVector2D.v1)
                // A negative rounded value is clamped to 0, so v1 = -3.4 gives a width of 0 and
                // the packed size never holds a negative dimension.
                val safeWidth = width.coerceAtLeast(0)
                val height = Math.round(animationVector2D.v2)
                val safeHeight = height.coerceAtLeast(0)
                val packedValue = (safeWidth.toLong() shl 32) or (safeHeight.toLong() and 0xFFFFFFFFL)
                PackedIntSize(packedValue)
            }
            14 -> {
                val floatBounds = obj as FloatBounds
                // Fields keep their order: left, top, right and bottom map to v1 through v4, and
                // case 15 maps them back.
                Rect4(floatBounds.left, floatBounds.top, floatBounds.right, floatBounds.bottom)
            }
            15 -> {
                val rect4 = obj as Rect4
                FloatBounds(rect4.v1, rect4.v2, rect4.v3, rect4.v4)
            }
            16 -> {
                val floatValue = (obj as FloatWrapper).value
                floatValue
            }
            17 -> {
                // Dashed crosshair through the centre of the drawing area
                val drawingScope = obj as DrawingScope
                // The stroke is 1 dp converted to pixels, so its thickness follows screen density.
                val strokeWidth = drawingScope.dpToPx(1f)
                val color = ColorPacking.fromArgb(0x40FF6B6B)

                // size holds width bits in the high half and height bits in the low half. The
                // horizontal line runs from (0, h/2) to (w, h/2); for a 200 by 100 area that is
                // (0, 50) to (200, 50).
                val leftY = Float.fromBits((drawingScope.size and 0xFFFFFFFFL).toInt()) / 2f
                val leftPacked = (0f.toRawBits().toLong() shl 32) or (leftY.toRawBits().toLong() and 0xFFFFFFFFL)

                val rightX = Float.fromBits((drawingScope.size shr 32).toInt())
                val rightY = Float.fromBits((drawingScope.size and 0xFFFFFFFFL).toInt()) / 2f
                // The layout matches leftPacked, with x in the high half and y in the low half;
                // only the order of the OR operands differs.
                val rightPacked = (rightY.toRawBits().toLong() and 0xFFFFFFFFL) or (rightX.toRawBits().toLong() shl 32)

                // Both lines use dashes of 10 units with 10-unit gaps, starting at phase 0.
                DrawingScope.drawPointsWithDefaults(
                    drawingScope,
                    color,
                    leftPacked,
                    rightPacked,
                    strokeWidth,
                    0,
                    DashPathEffectWrapper(DashPathEffect(floatArrayOf(10f, 10f), 0f)),
                    464
                )

                // The vertical line runs from (w/2, 0) to (w/2, h); for a 200 by 100 area that is
                // (100, 0) to (100, 100).
                val topX = Float.fromBits((drawingScope.size shr 32).toInt()) / 2f
                val topPacked = (topX.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)

                val bottomX = Float.fromBits((drawingScope.size shr 32).toInt()) / 2f
                val bottomY = Float.fromBits((drawingScope.size and 0xFFFFFFFFL).toInt())
                var bottomPacked = bottomX.toRawBits().toLong()
                // Although it is built in two steps, bottomPacked ends with the same layout as the
                // other points.
                bottomPacked = (bottomY.toRawBits().toLong() and 0xFFFFFFFFL) or (bottomPacked shl 32)

                DrawingScope.drawPointsWithDefaults(
                    drawingScope,
                    color,
                    topPacked,
                    bottomPacked,
                    strokeWidth,
                    0,
                    DashPathEffectWrapper(DashPathEffect(floatArrayOf(10f, 10f), 0f)),
                    464
                )
                // This branch draws only for effect, so it returns Unit.
                Unit
            }
            18 -> {
                val floatValue = obj as Float
                // Values at or below 0.1 or at or above 0.95 give 0f, and all others give 1f: 0.5
                // gives 1f, while 0.1 and 0.97 give 0f. NaN gives 1f because both comparisons are
                // false.
                if (floatValue <= 0.1f || floatValue >= 0.95f) 0f else 1f
            }
            19 -> WebSocketDeflateExtension.Config.b(obj as List<*>)
            20 -> WebSocketDeflateExtension.Config.c(obj as Frame)
            21 -> WebSocketExtensionHeader.a(obj as String)
            22 -> {
                val extension = obj
                WebSocketExtensionsConfig.a(extension)
            }
            23 -> {
                val weddingSettings = obj as WeddingSettings
                // Cases 23 to 27 each call copy with a single named field set to a fixed value;
                // every other field is passed through from the input.
                weddingSettings.copy(reviewMode = "review")
            }
            24 -> {
                val weddingSettings = obj as WeddingSettings
                weddingSettings.copy(reviewMode = "auto")
            }
            25 -> {
                val weddingSettings = obj as WeddingSettings
                weddingSettings.copy(cameraFacing = "user")
            }
            26 -> {
                val weddingSettings = obj as WeddingSettings
                weddingSettings.copy(fallbackFacing = null)
            }
            27 -> {
                val weddingSettings = obj as WeddingSettings
                weddingSettings.copy(cameraFacing = "environment")
            }
            28 -> {
                val jsonBuilder = obj as JsonBuilder
                // The builder passed in is changed in place, and the branch returns Unit rather
                // than the builder.
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.encodeDefaults = true
                jsonBuilder.explicitNulls = true
                Unit
            }
            else -> {
                // Every code outside 0 to 28, including negative codes, falls through to this
                // branch.
                val valueHolder3 = obj as ValueHolder3
                valueHolder3.value
            }
        }
    }
}
