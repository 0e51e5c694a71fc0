/*
 * Staggers entrance animations: each launch starts an Animatable toward 1 in a child coroutine of
 * the receiver scope and returns at once, while the delays suspend the caller between groups, so
 * groups start at fixed offsets rather than after earlier animations end.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runDelayedActions(
    onSequenceFinished: () -> Unit,
    borderAlpha: Animatable<Float, AnimationVector1D>,
    enterSpec: AnimationSpec<Float>,
    opacity1: Animatable<Float, AnimationVector1D>,
    animSpec: AnimationSpec<Float>,
    borderAlpha2: Animatable<Float, AnimationVector1D>,
    opacity2: Animatable<Float, AnimationVector1D>,
    opacity3: Animatable<Float, AnimationVector1D>,
    accentSpec: AnimationSpec<Float>,
    borderAlpha4: Animatable<Float, AnimationVector1D>,
    opacity4: Animatable<Float, AnimationVector1D>,
    borderAlpha5: Animatable<Float, AnimationVector1D>,
    opacity5: Animatable<Float, AnimationVector1D>,
) {
    launch { borderAlpha.animateTo(1f, animationSpec = enterSpec) }
    launch { opacity1.animateTo(1f, animationSpec = animSpec) }

    delay(180)
    launch { borderAlpha2.animateTo(1f, animationSpec = enterSpec) }
    launch { opacity2.animateTo(1f, animationSpec = animSpec) }

    delay(250)
    launch { opacity3.animateTo(1f, animationSpec = accentSpec) }

    delay(180)
    launch { borderAlpha4.animateTo(1f, animationSpec = enterSpec) }
    launch { opacity4.animateTo(1f, animationSpec = animSpec) }

    delay(1100)
    launch { borderAlpha5.animateTo(1f, animationSpec = enterSpec) }
    launch { opacity5.animateTo(1f, animationSpec = animSpec) }

    // Groups start at 0, 180, 430, 610 and 1710 ms; the callback runs at 2560 ms whether or not
    // the animations have finished, and not at all if the calling coroutine is cancelled first.
    delay(850)
    onSequenceFinished.invoke()
}
