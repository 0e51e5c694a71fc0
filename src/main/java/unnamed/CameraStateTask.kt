/*
 * Runs one of two camera jobs picked by kind: 0 handles a USB capture, and any other value
 * collects camera events into a collector.
 */
package unnamed

class CameraStateTask(private val kind: Int, private val source: CameraController2) {
    suspend fun run() {
        if (kind == 0) {
            source.handleUsbCapture()
        } else {
            source.dependencies.cameraEvents.collect(CameraStateCollector(source, 3))
        }
    }
}
