/*
 * Runs one capture stage to completion and reports back through a callback, and plays a short
 * scale pulse when a counter increases.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun runCaptureStage(
    callback: CompletionCallback,
    output: CaptureOutput,
    stage: CaptureStage,
    repeatCount: Int,
    count: Int
) {
    // The stage is wrapped in a single-element list, and callback.complete is reached only after
    // every returned job has been awaited.
    val jobs = output.capture(listOf(stage), repeatCount, count, 1, null)
    awaitJobs(jobs)
    callback.complete(null)
}

// Briefly scales up and settles back whenever the count has grown since the last call.
internal suspend fun pulseAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    savedState: IntArray,
    count: Int
) {
    val previous = savedState[0]
    val changed = count > previous
    savedState[0] = count
    if (changed) {
        animatable.snapTo(1.08f)
        animatable.animateTo(1.0f, spec)
    }
}
