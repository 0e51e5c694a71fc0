/*
 * Robolectric shadows that let CameraX finish a still capture. CompletingCaptureSession answers
 * the session's repeating and one-off capture calls with started and completed callbacks.
 * JpegSurfaceImage gives each reader image a single JPEG plane. A repeating request is stored and
 * replayed every 33 ms by a daemon ticker thread. One-off requests are delivered straight away on
 * the caller's executor, and each FakeSurface target gets a posted canvas so that a reader image
 * appears with a count matching the result's timestamp. Frame numbers come from one counter shared
 * by both paths, and sequence ids come from another.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.media.Image
import android.os.Handler
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers

/**
 * A capture session that behaves like a streaming camera: its repeating request reports a frame
 * every 33 ms, each capture is reported started and completed, and every image reader among a
 * capture's targets receives a frame. (Robolectric's own session accepts
 * requests without calling back or delivering an image, so CameraX never finishes a still.)
 */
@Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class CompletingCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject
    private lateinit var session: CameraCaptureSessionImpl

    /**
     * Shared by repeating and one-off frames, so frame numbers rise across both paths.
     */
    private val frame = AtomicLong()
    private val sequence = AtomicInteger()

    /**
     * Marked volatile because the ticker thread reads it while capture calls set or clear it.
     */
    @Volatile
    private var repeating: Triple<CaptureRequest, CameraCaptureSession.CaptureCallback?, Executor>? = null

    /**
     * Created on first use, and its daemon thread does not keep the JVM alive.
     */
    private val ticker by lazy {
        Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }.also {
            it.scheduleAtFixedRate({ streamFrame() }, 33L, 33L, TimeUnit.MILLISECONDS)
        }
    }

    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
        repeat(request, callback, handlerExecutor(handler))

    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
        repeat(request, callback, executor)

    @Implementation
    protected fun setRepeatingBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
        repeat(requests.last(), callback, executor)

    @Implementation
    protected fun stopRepeating() {
        // The ticker keeps running, and streamFrame finds nothing and returns.
        repeating = null
    }

    @Implementation
    override fun close() {
        repeating = null
        ticker.shutdownNow()
        super.close()
    }

    @Implementation
    override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
        deliver(listOf(request), callback, handlerExecutor(handler))

    @Implementation
    override fun captureSingleRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
        deliver(listOf(request), callback, executor)

    @Implementation
    protected fun captureBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
        deliver(requests, callback, handlerExecutor(handler))

    @Implementation
    protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
        deliver(requests, callback, executor)

    /**
     * Without a handler the callback runs on the calling thread.
     */
    private fun handlerExecutor(handler: Handler?) = Executor { r -> handler?.post(r) ?: r.run() }

    private fun repeat(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, executor: Executor): Int {
        repeating = Triple(request, callback, executor)
        // Reading the lazy value starts the ticker on the first repeating request.
        ticker
        return sequence.incrementAndGet()
    }

    private fun streamFrame() {
        val (request, callback, executor) = repeating ?: return
        val number = frame.incrementAndGet()
        // Repeating frames are stamped with System.nanoTime and post nothing to any reader.
        executor.execute { complete(request, callback, number, System.nanoTime()) }
    }

    private fun deliver(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, executor: Executor): Int {
        val id = sequence.incrementAndGet()
        // Frame numbers are reserved before the executor runs, so a repeating frame ticking in
        // between cannot take them.
        val numbers = requests.map { frame.incrementAndGet() }
        executor.execute {
            requests.forEachIndexed { i, request ->
                var timestamp = System.nanoTime()
                // The image readers' surfaces (Robolectric's) count a posted canvas as a new image,
                // stamped with the reader's image count; the result carries the same stamp.
                for (target in request.targets) {
                    // Only FakeSurface targets are posted to, and every other target is skipped.
                    if (!target.javaClass.name.endsWith("FakeSurface")) continue
                    target.unlockCanvasAndPost(target.lockCanvas(null))
                    // this$0 is the ImageReader that encloses the surface's inner class.
                    val reader = ReflectionHelpers.getField<Any>(target, "this\$0")
                    // When a request has several reader targets, the last reader's count becomes
                    // the timestamp.
                    timestamp = ReflectionHelpers.getField<AtomicLong>(reader, "imageCount").get()
                }
                complete(request, callback, numbers[i], timestamp)
            }
            // Called once after every request in the burst, with the burst's last frame number.
            callback?.onCaptureSequenceCompleted(session, id, numbers.last())
        }
        return id
    }

    private fun complete(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, number: Long, timestamp: Long) {
        callback?.onCaptureStarted(session, request, timestamp, number)
        // Focus, exposure and white balance have settled, so CameraX's pre-capture checks pass.
        val result = TotalCaptureResultBuilder.newBuilder()
            .set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
            .set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED)
            .set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED)
            .set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED)
            .build()
        // The builder leaves the request and frame number unset, so both are written by reflection
        // for getRequest and getFrameNumber to return.
        ReflectionHelpers.setField(result, "mRequest", request)
        ReflectionHelpers.setField(result, "mFrameNumber", number)
        callback?.onCaptureCompleted(session, request, result)
    }
}

/** An image reader's image whose single plane holds a grey JPEG of the reader's size. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class JpegSurfaceImage : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject
    private lateinit var image: Image

    /**
     * The plane array is built on first use and kept. Each getBuffer call wraps the same bytes in
     * a new buffer that starts at position 0.
     */
    private var planes: Array<Image.Plane>? = null

    @Implementation
    protected fun getPlanes(): Array<Image.Plane> = planes ?: arrayOf<Image.Plane>(JpegPlane(greyJpeg(image.width, image.height))).also { planes = it }

    private class JpegPlane(private val bytes: ByteArray) : Image.Plane() {
        /**
         * Strides are 0 because a JPEG plane holds compressed bytes, not rows of pixels.
         */
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }
}

/**
 * Paints a solid grey picture with AWT and encodes it with ImageIO, so the bytes start with the
 * JPEG SOI marker that the capture test checks.
 */
private fun greyJpeg(width: Int, height: Int): ByteArray {
    val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    picture.createGraphics().apply { color = java.awt.Color.GRAY; fillRect(0, 0, width, height); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(picture, "jpg", it) }.toByteArray()
}
