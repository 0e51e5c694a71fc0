/*
 * Runs one of four suspending camera jobs on a CameraViewModel, chosen by mode. Mode 0 merges
 * three cameraSource flows into a Triple, and mode 1 initializes the camera and reports any
 * failure to the event bus. Mode 2 collects the session flow, and any other value collects the
 * disconnect flow. Each collected flow goes to a CameraStateCollector with its own index.
 */
package unnamed

import com.ourbooth.app.R
import kotlinx.coroutines.flow.combine

class CameraStateLambda(
    val mode: Int,
    val viewModel: CameraViewModel,
) {
    suspend fun run() {
        val vm = viewModel
        when (mode) {
            0 -> {
                // combine emits nothing until all three flows have emitted once, then emits again
                // whenever any one of them changes.
                combine(
                    vm.cameraSource.readyFlow,
                    vm.cameraSource.previewFlow,
                    vm.cameraSource.settingsFlow
                ) { first, second, third ->
                    Triple(first, second, third)
                }.collect(CameraStateCollector(vm, 0))
            }
            1 -> {
                try {
                    vm.camera.initialize(vm.appContext)
                } catch (e: Exception) {
                    vm.eventBus.handleEvent(
                        EventBus.CameraFailedReason(
                            e.message ?: vm.resourceContext.getString(R.string.capture_failed_camera_not_ready)
                        )
                    )
                }
            }
            // run() stays suspended for as long as the collected flow keeps emitting.
            2 -> vm.camera.sessionFlow.collect(CameraStateCollector(vm, 1))
            else -> vm.camera.disconnectFlow.collect(CameraStateCollector(vm, 2))
        }
    }
}
