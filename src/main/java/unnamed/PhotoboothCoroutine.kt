package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.norvilor.photobooth.data.database.EventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// ═════════════════════════════════════════════════════════════════════════════
// watchPreviewResolutions
//
// Drives capture-resolution rescans based on the CameraStudio device state.
//
// Flow logic:
//  • ENGINE_READY → attempt first scan (guarded by the flag)
//  • PREVIEWING   → re-scan, updating only if the resolution list changed
//  • NO_DEVICE    → clear list + reset flag for next connect
// ═════════════════════════════════════════════════════════════════════════════

suspend fun watchPreviewResolutions(
    owner: CameraController3,
    zoomOut: Boolean,
    state: MutableState<DeviceState>,
    flag: MutableState<Boolean>,
    list: MutableState<List<Resolution>>,
) {
    // With zoomOut set, every state is ignored and the list and flag stay as they are.
    if (zoomOut) return
    when (state.value) {
        DeviceState.ENGINE_READY -> {
            // Only scan once per device connect
            if (flag.value) return
            val s = owner.stopRecording()
            // An empty scan leaves the flag unset, so the next ENGINE_READY pass tries again.
            if (s.isNotEmpty()) {
                list.value = ResolutionUtils.distinctResolutions(s)
                flag.value = true
                Log.d(
                    "SNAPLOG",
                    "📋 CameraStudio: ENGINE_READY scan → ${list.value.size} resolutions"
                )
            }
        }

        DeviceState.PREVIEWING -> {
            // Re-scan quietly in background — only updates if resolution changed
            val s = owner.stopRecording()
            if (s.isEmpty()) return
            val fresh = ResolutionUtils.distinctResolutions(s)
            // Order alone is not a change. Equal sets of the same size keep the old list, so
            // observers are not notified.
            if (fresh.size != list.value.size || fresh.toSet() != list.value.toSet()) {
                list.value = fresh
                // Setting the flag here also stops a later ENGINE_READY pass from rescanning.
                flag.value = true
                Log.d(
                    "SNAPLOG",
                    "📋 CameraStudio: PREVIEWING re-scan → ${list.value.size} resolutions (was ${list.value.size})"
                )
            }
        }

        DeviceState.NO_DEVICE -> {
            // Reset so next connection triggers a fresh scan
            list.value = emptyList()
            flag.value = false
        }

        else -> {
            // Other states keep the current list
        }
    }
}

// ═════════════════════════════════════════════════════════════════════════════
// resolveBoothType
//
// Looks up the booth type of the event; when one is found, calls onNone if
// zoomOut is set, otherwise hands the booth type to onBoothType.
// ═════════════════════════════════════════════════════════════════════════════

suspend fun resolveBoothType(
    dashboard: DashboardViewModel,
    entity: EventEntity,
    zoomOut: Boolean,
    onNone: () -> Unit,
    onBoothType: (booth: String) -> Unit
) {
    val booth = dashboard.getActiveEventBoothType(entity.id)
    // A null booth type runs neither callback.
    if (booth != null) {
        if (zoomOut) {
            onNone()
        } else {
            onBoothType(booth)
        }
    }
}

// ═════════════════════════════════════════════════════════════════════════════
// Animation helper — shrink, overshoot, then settle; the first run only marks
// the state visible
// ═════════════════════════════════════════════════════════════════════════════

suspend fun pulseBooth(
    animatable: Animatable<Float, AnimationVector1D>,
    zoomOut: Boolean,
    visible: MutableState<Boolean>,
    zoomIn: AnimationSpec<Float>,
    settle: AnimationSpec<Float>

) {
    // The first call only makes the state visible and plays no animation, even with zoomOut set.
    if (!visible.value) {
        visible.value = true
        return
    }
    if (!zoomOut) {
        // No-animation mode — just snap to neutral
        animatable.snapTo(1f)
        return
    }

    // Snapping first makes each pulse start from the same point: scale 0.88, up to 1.12, back to
    // the resting 1.0.
    animatable.snapTo(0.88f)
    animatable.animateTo(1.12f, zoomIn)
    animatable.animateTo(1.0f, settle)

}

// ═════════════════════════════════════════════════════════════════════════════
// loadPrint — loads the print preview on the IO dispatcher and publishes the
// result to the scope
// ═════════════════════════════════════════════════════════════════════════════

suspend fun loadPrint(
    scope: PreviewScope,
    path: String,
    context: Context,
    zoomOut: Boolean
) {
    val io = Dispatchers.IO
    val loader = PrintPreviewLoader(
        path = path,
        context = context,
        zoomOut = zoomOut,
        )
    // The loader runs on IO. The assignment happens after withContext returns, on the caller's
    // context. If the loader throws, scope.value is left unchanged.
    scope.value = withContext(io, loader)

}

// ═════════════════════════════════════════════════════════════════════════════
// completeSession — marks the session completed, then deletes its files unless
// zoomOut is set
// ═════════════════════════════════════════════════════════════════════════════

suspend fun completeSession(
    viewModel: InstantShootViewModel,
    sessionId: String,
    zoomOut: Boolean,
    paths: List<String>
) {
    val tag = viewModel.tag

    try {
        // If marking fails, the function returns early and no files are deleted.
        viewModel.sessionDao.markSessionCompleted(sessionId)
    } catch (e: Exception) {
        Log.e(tag, "❌ Failed to complete session: ${e.message}")
        return
    }

    try {
        // Delete the session's files; a failure on a single file is ignored
        if (!zoomOut) {
            paths.forEach { path ->
                runCatching {
                    val file = File(path)
                    file.delete()
                    FileUtils2.cleanUp(file)
                }
            }
        }
        Log.d(tag, "✅ Session completed: $sessionId")
    } catch (e: Exception) {
        Log.e(tag, "❌ Failed to complete session: ${e.message}")
    }
}
