/*
 * Throws the exception type each caller asks for with its message, and returns camera2's key for
 * the zoom-ratio range. Each thrower returns Nothing, so call sites know that control never comes
 * back.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.util.Range

/**
 * Outlined throws that the compiled callers share (the kotlin stdlib's require/check/error and the
 * libraries' own throw helpers: IllegalArgumentException, IllegalStateException,
 * IndexOutOfBoundsException with the given message), and camera2's zoom-ratio-range key
 * (CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) that CameraX reads through an outlined getter.
 */
object i80 {
    /**
     * A null message becomes the text "null" through Any?.toString(); m, unlike this, passes a
     * null String on as the message.
     */
    @JvmStatic fun h(message: Any?): Nothing = throw IndexOutOfBoundsException(message.toString())
    @JvmStatic fun l(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun m(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun o(): CameraCharacteristics.Key<Range<Float>> = CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE
    @JvmStatic fun p(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
