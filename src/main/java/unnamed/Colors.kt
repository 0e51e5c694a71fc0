/*
 * Gathers constants computed once, when the object is first read: packed color Longs, alignment
 * objects taken from ComposeDefaults and Compose, and the coroutine interceptor key. Its alpha and
 * ARGB conversions delegate to ColorUtils. Black and black copy BLACK, and White and white copy
 * WHITE, so they change with those fields.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import kotlin.coroutines.ContinuationInterceptor

/**
 * Another of R8's merged holders that the app reads as `Colors`: Compose's colors as packed Long
 * values (Color.value) with their alpha copy, and Compose UI's alignments under the names the
 * screens give them (the same ones [ComposeDefaults] hands on), and the key of the context's
 * continuation interceptor.
 */
object Colors {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val Black: Long = BLACK
    @JvmField val black: Long = BLACK
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val White: Long = WHITE
    @JvmField val white: Long = WHITE
    @JvmField val LightGray: Long = Color.LightGray.value.toLong()

    /**
     * Delegates to ColorUtils, so alpha handling is defined in one place for both names.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorUtils.withAlpha(alpha, color)
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = ColorUtils.withAlpha(alpha, color)
    @JvmStatic fun fromArgb(argb: Long): Long = ColorUtils.fromArgb(argb)
    @JvmStatic fun fromArgb(argb: Int): Long = ColorUtils.fromArgb(argb)

    /**
     * These read ComposeDefaults while this object initializes, so they hold the very instances
     * found there.
     */
    @JvmField val b: BiasAlignment = ComposeDefaults.TOP_START
    @JvmField val topStart: BiasAlignment = ComposeDefaults.TOP_START
    @JvmField val ALIGN_TOP_START: BiasAlignment = ComposeDefaults.TOP_START
    @JvmField val ALIGN_CENTER: BiasAlignment = ComposeDefaults.CENTER
    @JvmField val ALIGN_CENTER_ALT: BiasAlignment = ComposeDefaults.CENTER
    @JvmField val iconAlignment: BiasAlignment = ComposeDefaults.CENTER
    @JvmField val boxAlignment: BiasAlignment = ComposeDefaults.CENTER
    @JvmField val ALIGN_OVERLAY: BiasAlignment = ComposeDefaults.ALIGN_BOTTOM_CENTER
    /**
     * Types, not names, decide where these fit: M and HORIZONTAL_BIAS_START are
     * Alignment.Vertical, as a Row takes, while Y, VERTICAL_BIAS_START and Z are
     * Alignment.Horizontal, as a Column takes.
     */
    @JvmField val M: Alignment.Vertical = Alignment.Top
    @JvmField val HORIZONTAL_BIAS_START: Alignment.Vertical = Alignment.Top
    @JvmField val HORIZONTAL_BIAS_CENTER: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Y: Alignment.Horizontal = Alignment.Start
    @JvmField val VERTICAL_BIAS_START: Alignment.Horizontal = Alignment.Start
    @JvmField val Z: Alignment.Horizontal = Alignment.CenterHorizontally

    /**
     * The key looks up the continuation interceptor, usually the dispatcher, in a coroutine
     * context, as in context[TYPE_3].
     */
    @JvmField val TYPE_3: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}
