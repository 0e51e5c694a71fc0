/*
 * Sizes content to a width-to-height ratio, trying the height constraints first when
 * matchHeightConstraintsFirst is true. Example: ratio 1.5 at width 300 gives height 200.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** Compose foundation aspect ratio (androidx.compose.foundation.layout.AspectRatioKt.aspectRatio) under the name the app's composables call. */
object zk6 {
    @JvmStatic fun a(m: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier = m.aspectRatio(ratio, matchHeightConstraintsFirst)
}
