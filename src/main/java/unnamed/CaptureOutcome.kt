/*
 * Defines what a capture hands its screen and turns engine errors into text for that screen.
 * describeCaptureError picks a string resource by error type, and for FailureError by its kind.
 * CaptureRequest builds a CaptureRequest2 with a fixed defaults mask. reduceCameraStatus is the
 * disconnect tracker's step: it takes the previous status and one observation and returns the new
 * status with a signal. parseCameraKey turns a stored profile string into a CameraMode, or null.
 */
package unnamed

import android.content.Context
import com.ourbooth.app.R
import java.io.File

/** What the session controller's capture hands its screen ([CameraController2.captureImage]). */
sealed class CaptureOutcome

/** The photo is at [path]. */
class CaptureSuccess(val path: String) : CaptureOutcome()

/** The capture failed with [error]; [message] is what the screen shows for it, if anything. */
class CaptureFailed(val error: DomainPhotoboothError, val message: String?) : CaptureOutcome()

/** The camera did not become ready in time; [surfaced] once the deferrals should show as a failure. */
class CaptureNotReady(val message: String, val surfaced: Boolean) : CaptureOutcome()

/** A failed outcome, under the name the controller builds it by. */
fun CaptureFailure(error: DomainPhotoboothError, message: String?): CaptureOutcome = CaptureFailed(error, message)

/** The engine's results and errors under the names the controller reads them by. */
typealias CaptureSucceeded = PublishedResult

typealias CaptureErrored = CaptureFailedResult

/**
 * With no camera source bound, describeCaptureError shows the camera-not-ready text.
 */
typealias CameraUnavailable = NoSourceError

/** The camera left its preview mid-capture: no photo, and no fault of the capture itself. */
typealias CaptureAborted = NoError

/** The source the engine drives, under the controller's name for the USB one. */
typealias USBCameraSession = UsbCameraSource

/** The user-facing text for a capture error, or null when the error needs none. */
fun describeCaptureError(context: Context, error: DomainPhotoboothError): String? = when (error) {
    is BusyError -> context.getString(R.string.capture_failed_still_busy)
    is SourceError -> context.getString(R.string.capture_failed_storage)
    is TransformError -> context.getString(R.string.capture_failed_processing)
    // A code is appended to the reason, so "open" with code 3 shows as "open #3".
    is HardError -> context.getString(R.string.capture_failed_camera_error, if (error.code != null) "${error.reason} #${error.code}" else error.reason)
    is FailureError -> when (error.kind) {
        // STORAGE and PROCESSING use the same texts as SourceError and TransformError, so a kind
        // and its matching error type read the same.
        ErrorType.STORAGE -> context.getString(R.string.capture_failed_storage)
        ErrorType.PROCESSING -> context.getString(R.string.capture_failed_processing)
        ErrorType.BUSY -> context.getString(R.string.capture_failed_still_busy)
        // NOT_READY has its own text, capture_failed_not_ready, apart from the camera_not_ready
        // text that NoSourceError gets.
        ErrorType.NOT_READY -> context.getString(R.string.capture_failed_not_ready)
        // Uses detail, or source when detail is null, as the camera-error text's argument.
        ErrorType.DEVICE -> context.getString(R.string.capture_failed_camera_error, error.detail ?: error.source)
    }
    // The when is an expression with no else branch, so it compiles only while it covers every
    // error type; a new type must get a case here.
    NoSourceError -> context.getString(R.string.capture_failed_camera_not_ready)
    TimeoutError -> context.getString(R.string.capture_result_timeout)
    StaleFrameError -> context.getString(R.string.capture_failed_preview_frozen)
    // NoError is CaptureAborted, so an abort shows as a disconnected camera.
    NoError -> context.getString(R.string.capture_failed_camera_disconnected)
    // MissingError gets null, so the screen shows no message for it.
    MissingError -> null
}

/**
 * A capture request as the controller builds it by name. The fields it leaves out take
 * [CaptureRequest2]'s defaults (mask bits 0, 3 and 13): a fresh id, the "temp_" prefix and the
 * built-in post-process fallback allowed.
 */
fun CaptureRequest(
    file: File,
    directory: File,
    mode: Float,
    mirrored: Boolean,
    isPortrait: Boolean,
    quality: Int,
    format: String,
    keepRaw: Boolean,
    retries: Int,
    width: Int,
    height: Int,
): CaptureRequest2 = CaptureRequest2(file, directory, mode, mirrored, isPortrait, quality, format, keepRaw, retries, width, height, 0x2009)

/** How the controller tells the camera sources apart; BUILT_IN is the controller's name for BUILTIN. */
enum class CameraSourceType {
    AUTO,
    BUILTIN,
    USB,
    DSLR;

    companion object {
        @JvmField
        val BUILT_IN = BUILTIN
    }
}

/** The controller's tracked camera status: the source state it last observed. */
typealias CameraStatus = DeviceState

/** One observation of the camera for the disconnect tracker. */
typealias CameraObservation = CameraSignals

/** What the disconnect tracker reports for one observation. */
sealed class ConnectionSignal

object NoConnectionChange : ConnectionSignal()

/** A camera that was previewing is gone; [reason] says how. */
class DisconnectSignal(val reason: String) : ConnectionSignal()

/**
 * One step of the controller's disconnect tracker: the tracked status becomes the observed state,
 * and a camera that was previewing and is now gone (NO_DEVICE or ERROR) signals a disconnect.
 */
fun reduceCameraStatus(status: CameraStatus?, observation: CameraObservation): Pair<CameraStatus, ConnectionSignal> {
    val now = observation.cameraState
    /**
     * Only the step from PREVIEWING to NO_DEVICE or ERROR counts: a null status, or a camera that
     * was already in NO_DEVICE, signals nothing.
     */
    val gone = status == DeviceState.PREVIEWING && (now == DeviceState.NO_DEVICE || now == DeviceState.ERROR)
    /**
     * The reason is the observed state as text, with " during capture" appended when a capture was
     * in flight.
     */
    val signal = if (gone) DisconnectSignal(if (observation.captureInFlight) "$now during capture" else "$now") else NoConnectionChange
    /**
     * The new status is always the observed state, whatever the signal, so a second ERROR after
     * the first starts from ERROR and signals nothing.
     */
    return now to signal
}

/** A stored resolution profile ("WIDTHxHEIGHT[|label[|fps]]", as [ResolutionUtils.parseResolution] reads it); null when blank or without a positive size. */
fun parseCameraKey(spec: String): CameraKey? {
    if (spec.isBlank()) return null
    // Without a "|", substringBefore keeps the whole spec, so "1280x720" splits into "1280" and
    // "720"; a third part, as in "1920x1080x5", is ignored.
    val size = spec.substringBefore("|").split("x")
    val width = size.getOrNull(0)?.toIntOrNull()
    val height = size.getOrNull(1)?.toIntOrNull()
    // A missing, non-numeric, zero or negative side rejects the spec: "0x720" and "abc" both give
    // null.
    if (width == null || height == null || width <= 0 || height <= 0) return null
    val parts = spec.split("|")
    // A blank label becomes null, so in "1920x1080||30" the fps is still read.
    val label = parts.getOrNull(1)?.takeIf { it.isNotBlank() }
    val fps = parts.getOrNull(2)?.toIntOrNull()
    // For "1920x1080|Main|30" this gives "Main 30fps", and the label becomes "1920x1080 Main
    // 30fps"; with neither label nor fps, the label is just the size.
    val details = listOfNotNull(label, fps?.let { "${it}fps" }).joinToString(" ")
    // displayName holds the raw label, and the spec text is kept only when the string had a "|"; a
    // bare "1280x720" keeps none.
    return CameraMode(
        if (details.isNotBlank()) "${width}x$height $details" else "${width}x$height",
        width, height, label, fps, if (spec.contains("|")) spec else null,
    )
}

/** The settings store under the name the camera controller is handed it by (one Hilt provider serves both). */
typealias PreferenceStore = AppSettingsStore
