/*
 * Models what a still capture returns: CaptureResult is either the path of the finished photo or a
 * failure wrapping a DomainPhotoboothError. The error cases that carry data hold the stage,
 * reason, code or request id behind the failure; the singleton cases mark failures with nothing
 * more to record. ErrorType classifies coded source failures. ClientFailure is an exception whose
 * message joins a reason and a code, for example reason busy with no code gives "busy
 * (code=null)". CameraFamily names groups of bodies.
 */
package unnamed

/** Why a still capture produced no photo; its text goes into the capture diagnostic. */
sealed class DomainPhotoboothError

/** Another capture holds the camera (its request id when known). */
data class BusyError(val activeRequestId: String?) : DomainPhotoboothError()

/** The photo could not be read from the source or written where it belongs. */
data class SourceError(val stage: String, val detail: String?) : DomainPhotoboothError()

/** The captured image could not be decoded, transformed or encoded. */
data class TransformError(val stage: String, val detail: String?) : DomainPhotoboothError()

/** The device refused the capture with a reason and code of its own. */
data class HardError(val reason: String, val code: Int?) : DomainPhotoboothError()

/** A coded failure reported by a camera source. */
data class FailureError(val source: String, val kind: ErrorType, val code: Int?, val detail: String?) : DomainPhotoboothError()

/** The capture failed and nothing more specific was recorded. */
object MissingError : DomainPhotoboothError() {
    /**
     * Gives the diagnostic text the bare case name instead of the default class name with hash
     * code; the other singletons do the same.
     */
    override fun toString() = "MissingError"
}

/** No camera source is attached to the engine. */
object NoSourceError : DomainPhotoboothError() {
    override fun toString() = "NoSourceError"
}

/** The capture did not finish within its drive type's deadline. */
object TimeoutError : DomainPhotoboothError() {
    override fun toString() = "TimeoutError"
}

/** The camera left PREVIEWING (device gone): no frame to save and no error of the capture itself. */
object NoError : DomainPhotoboothError() {
    override fun toString() = "NoError"
}

/** The preview showed no frame newer than the moment the capture was armed. */
object StaleFrameError : DomainPhotoboothError() {
    override fun toString() = "StaleFrameError"
}

/** What the engine's captureStill hands back. */
sealed class CaptureResult

/** The photo is at its final path. */
data class PublishedResult(val path: String) : CaptureResult() {
    /** The photo's path, under the name the session controller reads it by. */
    val output: String get() = path
}

/**
 * The only non-success result; callers read the reason from error.
 */
data class CaptureFailedResult(val error: DomainPhotoboothError) : CaptureResult()

/** Kind of a coded camera failure ([CodedException2.type]). */
enum class ErrorType { STORAGE, PROCESSING, BUSY, NOT_READY, DEVICE }

/** A camera client refused a call with its own reason and code. */
class ClientFailure(val reason: String, val code: Int?) : Exception("$reason (code=$code)")

/** Camera body families with their own capture deadlines. */
enum class CameraFamily { CANON_DSLR, CANON_R, CANON_M_EOSCORE, CANON_M_POWERSHOTCORE }
