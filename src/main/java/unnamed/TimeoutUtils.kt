package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

val composableContent = composableLambdaInstance(
    key = -1589655636,
    tracked = false,
    block = ContentLambda(11),
)

// Picks the largest (pickMax) or smallest value over the keys; fallback if none is found.
fun selectExtremum(
    measured: AbstractPlaceable,
    pickMax: Boolean,
    keys: Array<AlignmentKey>,
    fallback: Float
): Float {
    var result = Float.NaN
    keys.forEach { key ->
        val value = measured.adjustAlpha(
            alignment = key, packedValue =
                Float.NaN,
        )
        // Example: values 3, 5, 2 give 5 with pickMax and 2 without.
        if (result.isNaN() || pickMax == value > result) result = value
    }
    // Empty keys return fallback.
    return if (result.isNaN()) fallback else result
}

// Runs action within the timeout and returns true only if it yielded true;
// cleanup always runs afterwards, even on cancellation.
suspend fun runWithTimeout(timeoutMillis: Long, action: SignOutCoroutine, cleanup: SignOutCoroutine): Boolean =
    try {
        // On timeout the result is null, which "== true" turns into false.
        withTimeoutOrNull(timeoutMillis) {
            action()
            true
        } == true
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (e: Exception) { false } finally {
        // NonCancellable lets cleanup's suspending calls finish after a timeout or cancellation.
        withContext(NonCancellable) { cleanup() }
    }
