// Stand-in for the JNI bridge to libgphoto2 (PTP tethering over a USB file descriptor); the native
// library can't be had here. It keeps a session per descriptor and, as the camera body, gives a plain
// test frame (a solid grey JPEG) for each tethered capture and live-view frame. Only the members the
// app calls.
package com.norvilor.gphoto2

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream
import java.io.File

class GPhoto2Bridge {
    enum class TetherResult { CAPTURED, FIRED_NO_FILE, TIMEOUT, ERROR }

    enum class PreviewFrameStatus { SUCCESS, BUSY, NOT_SUPPORTED, NO_MEMORY, UNKNOWN_ERROR }

    class LiveViewFrameResult(val status: PreviewFrameStatus, val jpeg: ByteArray?)

    @Volatile
    private var fd: Int = -1

    /** Captures fired on the body and not yet downloaded. */
    private val pending = ArrayDeque<ByteArray>()

    fun isConnected(): Boolean = fd >= 0

    /**
     * Any descriptor and model are accepted without touching a device, so connecting never fails
     * here; libgphoto2 must first reach a camera over the descriptor, which can fail.
     */
    fun connect(fileDescriptor: Int, model: String): Boolean {
        fd = fileDescriptor
        cameraModel = model
        return true
    }

    @Volatile
    var cameraModel: String? = null
        private set

    fun disconnect() {
        fd = -1
        synchronized(pending) { pending.clear() }
    }

    fun captureTethered(timeoutMs: Int): TetherResult {
        if (!isConnected()) return TetherResult.ERROR
        synchronized(pending) { pending.addLast(testFrame(1920, 1280)) }
        return TetherResult.CAPTURED
    }

    /** Writes the oldest undownloaded capture to [path]; false when there is none. */
    fun downloadCapture(path: String): Boolean {
        val jpeg = synchronized(pending) { pending.removeFirstOrNull() } ?: return false
        File(path).apply { parentFile?.mkdirs() }.writeBytes(jpeg)
        return true
    }

    /** The body's current configuration (the stand-in body has a fixed one). */
    fun getAllSettings(): Map<String, String> =
        if (isConnected()) mapOf("iso" to "400", "shutterspeed" to "1/125", "aperture" to "5.6", "imageformat" to "JPEG") else emptyMap()

    /** Drops what earlier sessions left on the body; answers how many items. */
    fun clearPendingItems(): Int = synchronized(pending) { pending.size.also { pending.clear() } }

    fun getLiveViewFrameEx(): LiveViewFrameResult =
        if (isConnected()) LiveViewFrameResult(PreviewFrameStatus.SUCCESS, testFrame(640, 424))
        else LiveViewFrameResult(PreviewFrameStatus.UNKNOWN_ERROR, null)

    private fun testFrame(width: Int, height: Int): ByteArray {
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.GRAY)
        return ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    companion object {
        @JvmStatic
        fun libraryVersion(): String = "stand-in"

        /**
         * Names no cameras, unlike libgphoto2, which supports many models.
         */
        @JvmStatic
        fun supportedCamerasJson(): String = "[]"
    }
}
