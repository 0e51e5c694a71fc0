/*
 * Pushes a camera setting to the device and, if it is accepted, mirrors it into the view model's
 * UI state and saved overrides; if not, it publishes a rejection message. Either way it then
 * re-reads the setting from the camera after a short pause. A second routine animates a slot
 * transform from one value to another while flagging the slot as animating, then either clears the
 * active slot or commits the result through a callback. A third copies an uploaded logo into the
 * store's logo location and records its content hash, logging failures instead of throwing them.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.SlotTransform
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/**
 * Coroutine steps for the camera studio settings, the slot transform
 * animation and adopting an uploaded logo.
 */
class BoothCoroutineWorker {

    suspend fun runDslrSetting(
        mc: DslrCameraSource,
        ha: PhotoBoothViewModel,
        context: Context,
        s: String,
        value: String,
        tw: MutableState<List<DslrSetting>>,
        tw1: MutableState<ConfigRejected?>,
    )  {
            Log.i("DSLRCFG", "STUDIO desired: $s=$value")
            // A throwing setDslrConfig is handled like a false return, so device errors take the
            // rejection branch rather than escaping this coroutine.
            val applied = try {
                mc.setDslrConfig(s, value)
            } catch (e: Exception) {
                Log.w("DSLRCFG", "STUDIO setDslrConfig($s=$value) threw", e)
                false
            }
            Log.i("DSLRCFG", "STUDIO applied-to-device: $s=$value ok=$applied")
            if (applied) {
                // Mirror the accepted value into the UI state and the stored overrides.
                val normKey = s.trim()
                // A key that is blank after trimming skips both the UI update and the save, but
                // the refresh below still runs with the untrimmed key.
                if (normKey.isNotEmpty()) {
                    ha.mutableUiState.update { current ->
                        val overrides = current.dslrOverrides.toMutableMap()
                        // A blank value removes the override instead of storing an empty string.
                        if (value.isBlank()) {
                            overrides.remove(normKey)
                        } else {
                            overrides[normKey] = value
                        }
                        // Matching ignores case on the trimmed key, so "ISO" sets dslrIso and both
                        // "aperture" and "f-number" feed dslrAperture; unknown keys change only
                        // the overrides map.
                        when (normKey.lowercase()) {
                            "shutterspeed" -> current.copy(dslrShutterSpeed = value, dslrOverrides = overrides)
                            "iso" -> current.copy(dslrIso = value, dslrOverrides = overrides)
                            "aperture", "f-number" -> current.copy(dslrAperture = value, dslrOverrides = overrides)
                            "whitebalance" -> current.copy(dslrWhiteBalance = value, dslrOverrides = overrides)
                            else -> current.copy(dslrOverrides = overrides)
                        }
                    }
                    // The save is launched in the view model's scope, so it is not awaited by this
                    // suspend call.
                    ha.viewModelScope.launch {
                        ha.saveDslrOverride(normKey, value)
                    }
                }
            } else {
                // Report that the camera rejected the value.
                tw1.value = ConfigRejected(
                    normKey = s,
                    message = context.getString(
                        R.string.camera_studio_ptp_rejected, value, s,
                    ),
                )
            }
            // The 150 ms pause runs after both the accepted and the rejected branch, before the
            // value is read back.
            delay(150)
            // Re-read the value the camera actually holds and update its row.
            try {
                val refreshed = mc.refreshConfig(s)
                if (refreshed != null) {
                    // Rows are matched on the raw key s; if none matches, current is null and a
                    // null merge result leaves the list unchanged.
                    val current = tw.value.firstOrNull { it.key == s }
                    val updated = mergeRefreshedValue(s, refreshed, current)
                    if (updated != null) {
                        tw.value = tw.value.map { if (it.key == s) updated else it }
                    }
                }
            } catch (e: Exception) {
                // A failed read-back is only logged and does not undo the state set above.
                Log.w("CameraStudio", "Failed to refresh config after $s", e)
            }

    }

    suspend fun runTransform(
        index: Int,
        transform: SlotTransform,
        transform1: SlotTransform,
        transform2:SlotTransform,
        op: (Int, SlotTransform) -> Unit,
        tw: MutableState<Int?>,
        tw1: MutableState<Boolean>,
        tw2: MutableState<SlotTransform>,
    )  {
            tw.value = index
            tw1.value = true
            tw2.value = transform
            // Progress goes from 0 to 1 over 140 ms, and each frame writes an interpolated
            // transform into tw2.
            animate(0f, 1f, animationSpec = tween(140)) { progress, _ ->
                tw2.value = lerpSlotTransform(transform, transform1, progress)
            }
            // This pins tw2 to exactly transform1 whatever the last animation frame produced.
            tw2.value = transform1
            tw1.value = false
            // When the target equals transform2, the active index is cleared and op is skipped;
            // otherwise tw keeps index and op receives the target.
            if (transform1 == transform2) {
                tw.value = null
            } else {
                op(index, transform1)
            }
        }

    suspend fun adoptUploaded(
        ab: OrgLogoStore,
        file: File,
        contentHash: String,
    ) {
        runCatching {
                val target = ab.getLogoFile()
                // Creates a missing parent directory; copyTo with overwrite replaces any existing
                // logo file.
                target.parentFile?.mkdirs()
                file.copyTo(target, overwrite = true)
                // The hash is recorded only after the copy succeeds, and a failure in updateLogo
                // skips markLogoAdopted.
                ab.dataSource.updateLogo(contentHash)
                ab.dataSource.markLogoAdopted(contentHash)
                Log.d("OrgLogoStore", "adopted uploaded logo (${target.length()} bytes)")
        }.exceptionOrNull()?.let { t ->
            Log.w("OrgLogoStore", "adoptUploaded failed: ${t.message}")
        }
    }
}
