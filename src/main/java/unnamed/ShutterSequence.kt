/*
 * Builds suspend blocks that do nothing until a caller launches them, each capturing its
 * arguments. They share no state; ordering lives inside each block, as in the timed animation
 * steps or the lifecycle-bound repeat.
 */
package unnamed

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Takes a new generation number, runs the work for `key` in the scope's context,
// then optionally reports the finished task with that generation.
internal fun TaskHost.trackedTask(key: Any?, notify: Boolean): suspend (TaskScope) -> Unit {
  // One captured variable, reassigned by every run of the returned block.
  var generation = 0
  return { scope ->
    generation = ids().sequence.current.incrementAndGet()
    // Throws IllegalStateException on a closed scope, skipping execute and the report.
    check(!scope.closed.get()) { "This scope has already been closed." }
    withContext(scope.context) { scope.execute(key) }
    if (notify) {
      events.post(TaskResult(key, key?.hashCode() ?: 0, generation))
    }
  }
}

// Resets the three animations, then springs them in one after another, advancing `step`.
internal fun shutterSequence(
        active: Boolean,
        first: Animatable<Float, AnimationVector1D>,
        second: Animatable<Float, AnimationVector1D>,
        third: Animatable<Float, AnimationVector1D>,
        onFinished: () -> Unit,
        step: MutableIntState
): suspend CoroutineScope.() -> Unit = {
  if (active) {
    step.intValue = 0
    first.snapTo(0f)
    second.snapTo(0f)
    third.snapTo(0f)
    // animateTo suspends until its spring settles, so the delays add 1600 ms on top of three
    // spring durations.
    delay(100L)
    first.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f))
    delay(400L)
    step.intValue = 1
    second.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f))
    delay(600L)
    step.intValue = 2
    // Lower stiffness and higher damping make this spring slower and less bouncy.
    third.animateTo(1f, spring(dampingRatio = 0.75f, stiffness = 200f))
    delay(500L)
    // Not reached if the coroutine is cancelled first.
    onFinished()
  }
}

internal fun resumedEffect(
        enabled: Boolean,
        link: String?,
        activity: Activity?,
        lifecycle: Lifecycle,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
  if (enabled && link != null && activity != null) {
    // Restarts the block on each resume, cancels it below RESUMED, and suspends until the
    // lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      whileResumed(firstState, activity, link, secondState, lifecycle)
    }
  }
}

// Empty when disabled or when both source lists are empty; otherwise built off the main thread.
internal fun combinedEntries(
        enabled: Boolean,
        first: State<List<Any>>,
        second: State<List<Any>>,
        builder: EntryBuilder
): suspend ProduceStateScope<List<Any>>.() -> Unit = {
  value =
          if (!enabled || (first.value.isEmpty() && second.value.isEmpty())) {
            emptyList()
          } else {
            // value is set only after the IO-dispatched build returns.
            withContext(Dispatchers.IO) { builder.build(first, second) }
          }
}
