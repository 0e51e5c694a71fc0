package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Camera source jobs. Kind 0 resolves the AUTO source for the current visit
 * without persisting it, kind 1 loads the stored and the active source, and
 * any other kind loads the active external camera info after a short delay.
 */
class ResolveAutoModeJob(
    private val kind: Int,
    private val context: Context,
    private val modeState: MutableState<Any?>,
    private val resolvedState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Any source other than AUTO clears the resolved value, so an earlier AUTO result
                // is not kept. modeState must hold StudioSettings or the cast throws.
                if ((modeState.value as StudioSettings).cameraSource != "AUTO") {
                    resolvedState.value = null
                } else {
                    delay(100L)
                    val resolved = withContext(Dispatchers.IO, CameraSourceIoJob(context, null, 1)) as String
                    // The result only goes into resolvedState; nothing here writes it back to the
                    // stored settings.
                    Log.d("CameraStudio", "AUTO resolved → $resolved (per-visit, NOT persisted)")
                    resolvedState.value = resolved
                }
            }
            1 -> {
                // Both halves of the pair must be Strings; a null or other type makes the casts
                // below throw.
                val (cur, active) = withContext(Dispatchers.IO, CameraSourceIoJob(context, null, 3)) as Pair<*, *>
                modeState.value = cur as String
                resolvedState.value = active as String
            }
            else -> {
                delay(400L)
                resolvedState.value =
                    withContext(Dispatchers.IO, CameraSourceIoJob(context, null, 4)) as ExternalCameraInfo
            }
        }
    }
}
