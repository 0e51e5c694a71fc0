/*
 * A snapshot of the three setup permissions with one combined check.
 */
package unnamed

/**
 * The runtime permissions the app's setup asks for, as last read: the camera, the session photos
 * in shared storage ([PermissionChecks.hasStorageAccess]) and notifications (granted by default
 * before API 33). Setup goes on only when all three are granted.
 */
data class PermissionStatus(
    @JvmField val cameraGranted: Boolean,
    @JvmField val mediaGranted: Boolean,
    @JvmField val notificationsGranted: Boolean,
) {
    /**
     * Reads the stored flags only; a grant made later shows only in a new PermissionStatus.
     */
    fun allGranted(): Boolean = cameraGranted && mediaGranted && notificationsGranted
}
