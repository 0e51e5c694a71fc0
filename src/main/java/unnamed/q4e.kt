/*
 * Clips a modifier's content to a shape, or to its own bounds, so drawing outside them is cut off.
 * Java callers reach the Kotlin extensions through these static functions.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/** Compose UI clipping (androidx.compose.ui.draw.ClipKt: clip to a shape, clipToBounds) under the name the app's composables call. */
object q4e {
    @JvmStatic fun a(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    @JvmStatic fun b(m: Modifier): Modifier = m.clipToBounds()
}
