/*
 * Mode 0 gives the target to the source for USB adjustments; any other mode feeds the target's
 * ready flow to a ReadyCollector.
 */
package unnamed

class CollectionCoroutine(
    private val mode: Int,
    private val target: CameraController3,
    private val source: CameraController2
) {
    suspend fun run() {
        if (mode == 0) {
            source.applyUsbAdjustments(target as UsbCameraController)
        } else {
            // A target that is not a DslrCameraSource ends the run without collecting anything.
            val dslrSource = target as? DslrCameraSource ?: return
            dslrSource.readyFlow.collect(ReadyCollector(source, 2))
        }
    }
}
