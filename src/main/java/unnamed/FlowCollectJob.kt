/*
 * Chooses the flow by api: 0 and 1 collect permission flows, 2 errors, and any other value events.
 */
package unnamed

suspend inline fun Camera.flowCollectJob(api: Int, source: CameraController2) = when (api) {
    0 -> usbPermissionFlow.collect(ControllerCollector(source, 0))
    1 -> permissionFlow.collect(ControllerCollector(source, 1))
    2 -> source.dependencies.errorFlow.collect(CameraCollector(this, 1))
    else -> source.dependencies.eventFlow.collect(CameraCollector(this, 2))
}
