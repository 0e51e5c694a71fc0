/*
 * Produces the capture job for a recording: the returned block first runs the countdown when it is
 * active, then asks the camera controller to capture with a request built from current settings
 * and callbacks for the shutter moment and the saved file. The primary and other branches are
 * identical except for the final constant in the request.
 */
package unnamed

import android.content.Context
import android.media.MediaActionSound
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

import java.io.File

/**
 * primary is checked once here, so the returned block keeps the branch chosen at creation, while
 * the State arguments are read only when the block runs.
 */
internal fun recordingTask(
        primary: Boolean,
        countdownSeconds: Int,
        controller: CameraController,
        outputFile: File,
        previewFile: File,
        zoomRatio: Float,
        size: CaptureSize,
        countdownState: MutableState<Boolean>,
        countdown: Countdown,
        mirrorEnabled: State<Boolean>,
        qualityLevel: State<Int>,
        filterId: State<String>,
        soundEnabled: State<Boolean>,
        photoCount: State<Int>,
        effects: ShutterEffects,
        scope: CoroutineScope,
        flashEnabled: State<Boolean>,
        mediaActionSound: MediaActionSound,
        context: Context,
        resultState: MutableState<String?>,
        statusState: MutableState<String?>
): suspend () -> Any? =
        if (primary)
                suspend {
                  // When isCountdownActive reports false the countdown is skipped and capture
                  // starts at once.
                  if (isCountdownActive(countdownState)) {
                    runCountdown(countdown, countdownState, countdownSeconds)
                  }
                  // The request is built after the countdown, so settings changed during it are
                  // picked up; the fifth field is always false, and the block returns whatever
                  // capture returns.
                  controller.capture(
                          CaptureRequest(
                                  outputFile,
                                  previewFile,
                                  zoomRatio,
                                  mirrorEnabled.value,
                                  false,
                                  qualityLevel.value,
                                  filterId.value,
                                  soundEnabled.value,
                                  photoCount.value,
                                  size.width,
                                  size.height,
                                  16449
                          ),
                          { onShutter(effects, scope, flashEnabled, mediaActionSound) },
                          { onCaptureSaved(context, resultState, statusState) }
                  )
                }
        else
                suspend {
                  if (isCountdownActive(countdownState)) {
                    runCountdown(countdown, countdownState, countdownSeconds)
                  }
                  // Same request as the primary branch apart from the last constant.
                  controller.capture(
                          CaptureRequest(
                                  outputFile,
                                  previewFile,
                                  zoomRatio,
                                  mirrorEnabled.value,
                                  false,
                                  qualityLevel.value,
                                  filterId.value,
                                  soundEnabled.value,
                                  photoCount.value,
                                  size.width,
                                  size.height,
                                  24649
                          ),
                          { onShutter(effects, scope, flashEnabled, mediaActionSound) },
                          { onCaptureSaved(context, resultState, statusState) }
                  )
                }
