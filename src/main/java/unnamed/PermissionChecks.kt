/*
 * Answers, at the moment of the call, whether this app holds the permission that lets it read
 * images in shared storage.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Permission reads the setup and permission screens share. */
object PermissionChecks {
    /**
     * Whether the app may read the session photos it keeps in shared storage: the images
     * permission from API 33 on, the legacy storage read permission before.
     */
    @JvmStatic
    fun hasStorageAccess(context: Context): Boolean {
        // TIRAMISU is API 33; from there on only READ_MEDIA_IMAGES is checked, whatever the grant
        // of the legacy permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return ContextCompat.checkSelfPermission(context.applicationContext, permission) == PackageManager.PERMISSION_GRANTED
    }
}
