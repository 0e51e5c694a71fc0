/*
 * Sends each value of a camera-related flow to InstantShootViewModel, choosing the branch by the
 * kind fixed at construction. Each branch casts the value to the type that branch expects. The
 * branches cover preview readiness, shutter presses, exposure signals with a capture watchdog,
 * printer capabilities, mode changes, preview status and, for any other kind, disconnection.
 */
package unnamed

import android.util.Log

import com.ourbooth.app.R

class CameraEventCollector(
    val viewModel: InstantShootViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The readiness flag is written to the controller. When a camera is attached, it
                // is also written to that camera and, if the source is a DslrCameraSource, to that
                // source.
                val ready = value as Boolean
                val controller = viewModel.cameraController
                controller.previewReady = ready
                val cam = controller.camera
                if (cam != null) {
                    cam.previewReady = ready
                    ((cam.state.value as CameraConfig).source as? DslrCameraSource)
                        ?.updateEnabled(ready)
                }
            }
            // The emitted value is not read; every emission starts a shutter-button capture.
            1 -> viewModel.launchCapture(ShutterTrigger.SHUTTER_BUTTON, null)
            2 -> {
                val confirmed = value as Boolean
                val captureState = viewModel.captureState
                val dslr = viewModel.cameraSourceState.value as? DslrCameraSource
                // Watchdog budget: 2 s by default, 6 s for SONY bodies.
                var timeoutMs = 2000L
                if (dslr != null) {
                    when (CameraFamilies.cameraBrandOf(dslr.camera.cameraModel)) {
                        CameraBrand.SONY -> timeoutMs = 6000L
                        else -> {}
                    }
                }
                Log.d(viewModel.tag, "🎬 exposure signal (confirmed=$confirmed phase=${captureState.value})")
                // The phase is set to CAMERA_PROCESSING only when no phase exists yet, so an
                // earlier phase is kept.
                if (captureState.value == null) {
                    captureState.value = CaptureState.CAMERA_PROCESSING
                }
                // The previous capture job is cancelled before the new one is stored, so the
                // watchdog and the capture task never run side by side from this path.
                viewModel.captureJob?.cancel(null)
                // An unconfirmed exposure starts CaptureWatchdog with the budget above, for
                // example 6000 ms on a SONY body. A confirmed exposure runs InstantShootTask with
                // kind 2 straight away.
                viewModel.captureJob = if (!confirmed) {
                    viewModel.viewModelScope.launch(block = CaptureWatchdog(timeoutMs, viewModel, null))
                } else {
                    viewModel.viewModelScope.launch(block = InstantShootTask(viewModel, null, 2))
                }
            }
            3 -> loadPrinterCapabilities(value as BooleanStringPair)
            4 -> {
                val event = value as ModeChangeEvent
                val phase = viewModel.eventBus.phaseState.value as PhotographerSessionPhase
                // Only the CAPTURING phase, mapped to COUNTING_DOWN, changes what happens below;
                // every other phase is ignored.
                val state = when (phase) {
                    is PhotographerSessionPhase.COMPOSING -> LatchState.ARMED
                    is PhotographerSessionPhase.CAPTURING -> LatchState.COUNTING_DOWN
                    is PhotographerSessionPhase.CAPTURED, is PhotographerSessionPhase.COMPOSED,
                    is PhotographerSessionPhase.BUSY -> LatchState.BUSY
                    is PhotographerSessionPhase.IDLE, is PhotographerSessionPhase.READY,
                    is PhotographerSessionPhase.FINALIZED, is PhotographerSessionPhase.FAILED ->
                        LatchState.NOT_READY
                }
                // A mode change during the countdown disconnects with the reason "mode_change".
                if (state == LatchState.COUNTING_DOWN && event is ModeChangeEvent) {
                    viewModel.disconnect("mode_change")
                }
            }
            5 -> {
                val status = value as CameraStatus2
                // Only PREVIEWING posts the idle event; every other status is ignored.
                if (status == CameraStatus2.PREVIEWING) {
                    viewModel.eventBus.post(PhotographerIdleEvent)
                }
            }
            else -> {
                // This covers every kind not listed above, including negative ones. The value is
                // the disconnect reason, which is logged, while the posted event carries the
                // localized USB-disconnect message.
                val reason = value as String
                Log.e(viewModel.tag, "🔌 camera disconnected ($reason) — aborting session")
                viewModel.eventBus.post(
                    PhotographerDisconnectEvent(
                    viewModel.context.getString(
                    R.string.capture_failed_usb_disconnected
                )
                )
                )
            }
        }
    }

    /**
     * The capabilities of the active printer are fetched fresh from the print use case and
     * published to the view model.
     */
    suspend fun loadPrinterCapabilities(pair: BooleanStringPair) {
        val caps = viewModel.printUseCase.getActivePrinterCapabilities()
        viewModel.printerCapabilities.value = caps
    }
}
