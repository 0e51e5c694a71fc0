/*
 * Decides whether the booth camera must be opened, reopened or left alone, and does the work
 * through Compose state shared with the caller. restart() compares the requested source,
 * resolution and USB target value with the active ones held in the state objects, and it also
 * checks the current status and a retry counter. It returns early in auto mode, or when nothing
 * changed and the status is healthy. Otherwise it may release the old source, clear the preview
 * and wait, then record the new active values and open the source. Built-in cameras also get their
 * settings applied and their preview routed into previewState.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private const val TAG = "PHOTOCAM"

internal class CameraStudioRestarter(
    private val autoMode: Boolean,
    private val cameraSource: BoothCameraSource,
    private val targetValue: Int,
    private val forceReinit: Boolean,
    private val resolution: CameraKey,
    private val rotation: Int,
    private val context: Context,
    private val displayRotation: Int,
    private val activeSource: MutableState<BoothCameraSource?>,
    private val handledRetryCount: MutableIntState,
    private val retryCount: MutableIntState,
    private val activeTargetValue: MutableState<Int?>,
    private val activeResolution: MutableState<CameraKey?>,
    private val cameraStatus: MutableState<CameraStatus2>,
    private val previewState: MutableState<Any?>,
    private val cameraSettings: MutableState<CameraSettings>
) {

    suspend fun restart() {
        if (autoMode) {
            Log.d(TAG, "\u23F8\uFE0F CameraStudio: AUTO still resolving \u2014 deferring camera init")
            return
        }

        val isSameSource = activeSource.value === cameraSource
        // A retry is pending when retryCount differs from the last handled value. Copying it
        // across right away means each bump of retryCount forces at most one reinit.
        val retry = handledRetryCount.intValue != retryCount.intValue
        handledRetryCount.intValue = retryCount.intValue

        val isUsbSource = cameraSource is UsbCameraController
        // This only counts for a USB source that is still the active one and has a recorded
        // target. For example, active 1 and requested 2 gives true, while an active value of null
        // gives false.
        val targetChanged =
            isUsbSource && isSameSource && activeTargetValue.value != null && activeTargetValue.value != targetValue
        // When forceReinit is true the resolution counts as unchanged here, and it also stops
        // resolutionChanged from setting needsRestart below.
        val sameRes = forceReinit || (activeResolution.value != null &&
                activeResolution.value!!.width == resolution.width &&
                activeResolution.value!!.height == resolution.height)

        // A NO_DEVICE status with the same configuration does not skip. It also does not set
        // needsRestart, so the source is opened again without a release or a delay.
        if (!retry && !targetChanged && isSameSource && sameRes &&
            cameraStatus.value != CameraStatus2.NO_DEVICE && cameraStatus.value != CameraStatus2.ERROR
        ) {
            Log.d(TAG, "\u23ED\uFE0F CameraStudio: Skipping re-init, already at ${resolution.width}x${resolution.height}")
            return
        }

        // This is false when no resolution has been recorded yet, for example on the first init.
        val resolutionChanged = activeResolution.value != null &&
                !(activeResolution.value!!.width == resolution.width &&
                        activeResolution.value!!.height == resolution.height)

        // With no active source, such as on the first call, control goes straight to opening
        // without a release or a wait.
        val needsRestart = activeSource.value != null &&
                (cameraStatus.value == CameraStatus2.ERROR || !isSameSource || retry || targetChanged ||
                        resolutionChanged && !forceReinit)

        if (needsRestart) {
            val oldName = activeResolution.value?.let { "${it.width}x${it.height}" } ?: "none"
            val sourceName = cameraSource::class.simpleName
            Log.d(
                TAG,
                "\uD83D\uDD04 CameraStudio: restarting camera source=$sourceName, from=$oldName to=${resolution.width}x${resolution.height}, state=${cameraStatus.value}, retry=$retry, resolutionChanged=$resolutionChanged"
            )

            // USB sources need more time to release the device
            val needsDelay = activeSource.value is UsbCameraController || isUsbSource
            // The old source is released and the preview cleared before the wait, so the device is
            // freed before open() is called on the new one.
            activeSource.value?.release()
            previewState.value = null
            delay(if (needsDelay) 900L else 300L)
        }

        // Active values are recorded before open() is called, so a later call compares against
        // this request even if opening fails.
        activeResolution.value = resolution
        activeSource.value = cameraSource
        val sourceName2 = cameraSource::class.simpleName
        Log.d(TAG, "\uD83D\uDCF8 CameraStudio: Initializing $sourceName2 at ${resolution.width}x${resolution.height}")
        // Only USB sources keep a target value. Clearing it for other sources means targetChanged
        // cannot fire after switching away from USB.
        if (cameraSource is UsbCameraController) {
            cameraSource.setTargetValue(targetValue)
            activeTargetValue.value = targetValue
        } else {
            activeTargetValue.value = null
        }

        // Rotation is set before open() so that it applies to the session being opened.
        if (cameraSource is DslrCamera) {
            cameraSource.setRotation(rotation)
        }
        cameraSource.open(context, resolution)

        // Apply built-in camera settings
        if (cameraSource is BuiltInCameraSource) {
            cameraSource.setDisplayRotation(displayRotation)
            cameraSource.setExposure(cameraSettings.value.builtinCameraExposure)
            cameraSource.setIso(cameraSettings.value.builtinCameraIso)
            cameraSource.setWhiteBalanceMode(cameraSettings.value.builtinCameraWbMode)
            cameraSource.setZoomRatio(cameraSettings.value.builtinCameraZoomRatio)
            cameraSource.collectPreview(MutableStateUpdater(previewState, 27))
        }
    }
}
