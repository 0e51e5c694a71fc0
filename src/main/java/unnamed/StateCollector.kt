/*
 * Holds two CameraEngine steps. One initialises the camera once the state holds both a camera and
 * an item. The other forwards a camera state only when the pair and its source are present.
 */
package unnamed

internal suspend fun CameraEngine.applyCameraInit(driveKey: DriveKey) {
    val config = state.value
    val camera = config.camera
    val item = config.item
    if (camera != null && item != null) {
        initCamera(camera, item, driveKey, config)
    }
}

internal suspend fun CameraEngine.applyCameraState(pair: ValuePair?) {
    if (pair != null) {
        val input = pair.first
        val state = pair.second
        val pid = input.source
        if (pid != null) {
            onCameraState(pid, state, input.cameraPermissionGranted, input.usbPermissionGranted)
        }
    }
}
