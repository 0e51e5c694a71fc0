/*
 * Extensions that give callers other names for DslrCameraSource's capture lock and bridge. They
 * add a close that ends the bridge session, a once-only close of the USB connection, and aliases
 * for a Float animation step that runs its progress to 1.
 */
package unnamed

import android.hardware.usb.UsbDeviceConnection
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import com.norvilor.gphoto2.GPhoto2Bridge
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex

/** One step of a staged entrance animation: a 0..1 progress that runs to 1. */
typealias StepAnimation = Animatable<Float, AnimationVector1D>

typealias StepSpec = AnimationSpec<Float>

/** Runs the step to its end (1) with [spec]. */
suspend fun StepAnimation.animateWith(spec: StepSpec) {
    animateTo(1f, spec)
}

/** The lock DSLR configuration and teardown take: the capture lock, so no capture runs meanwhile. */
val DslrCameraSource.configMutex: Mutex get() = captureMutex

/** The libgphoto2 bridge of the camera. */
val DslrCameraSource.bridge: GPhoto2Bridge get() = client

fun GPhoto2Bridge.close() = disconnect()

/** Closes the camera's USB connection once: [released] marks it closed. */
fun DslrCameraSource.Companion.closeUsbConnection(connection: UsbDeviceConnection, released: AtomicBoolean, tag: String, how: String) {
    // The flag is claimed before closing, so a repeat call does nothing and a close that throws
    // still counts as done. The closed line is logged even after a failure warning.
    if (!released.compareAndSet(false, true)) return
    runCatching { connection.close() }
        .onFailure { Log.w("DslrCameraSource", "\ud83e\uddf9 $tag: USB close error ($how): ${it.message}") }
    Log.d("DslrCameraSource", "\ud83e\uddf9 $tag: USB closed ($how)")
}
