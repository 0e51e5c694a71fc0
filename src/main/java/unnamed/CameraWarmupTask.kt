/*
 * Runs one suspend step chosen by variant: a fixed delay, a logged delay, session preparation, a
 * bounded wait whose timeout becomes false, or a sign test on a number.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Several short suspend blocks share this class; [variant] selects which one runs.
 * Variants 5 and 7 take an [Int] argument, the others ignore it.
 */
class CameraWarmupTask(
    val variant: Int
) {
    suspend operator fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                delay(3000L)
                Unit
            }
            1 -> {
                delay(500L)
                Log.d("OURBOOTHCAM", "📹 Live Photo initialized: RAM-Jet Auto FPS")
                Unit
            }
            2 -> {
                LivePhotoSession.prepare()
                Unit
            }
            // On timeout withTimeoutOrNull returns null, which the elvis turns into false; variant
            // 4 does the same with a 3000 ms limit.
            3 -> {
                (withTimeoutOrNull(5000L, CameraDelayTask(2, 2, null)) as Boolean?) ?: false
            }
            4 -> {
                (withTimeoutOrNull(3000L, CameraDelayTask(2, 3, null)) as Boolean?) ?: false
            }
            // Variant 5 and the else branch are complements: an argument of 0 gives false here and
            // true there.
            5 -> {
                (arg as Number).toInt() > 0
            }
            6 -> {
                delay(200L)
                Unit
            }
            else -> {
                (arg as Number).toInt() <= 0
            }
        }
    }
}
