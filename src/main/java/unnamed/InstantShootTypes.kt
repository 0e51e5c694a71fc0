/*
 * Types that the instant-shoot capture flow passes between its view model and UI: overlay and
 * latch states, a closed set of shutter-gesture outcomes, and an in-memory record of sessions
 * already sent to upload.
 */
package unnamed

/** What the instant-shoot capture is doing, for the capture overlay. */
enum class CaptureState { HOLDING, CAMERA_PROCESSING, CAPTURING, SAVING, SAVED, DELAYED }

/** How the shutter gesture is taken in the machine's current state. */
enum class LatchState { NOT_READY, ARMED, COUNTING_DOWN, BUSY }

/** Why a shutter gesture was turned away. */
enum class GestureReject { WRONG_PHASE, BUSY, COUNTDOWN_GRACE, DEBOUNCED }

/** What a shutter gesture does: rejected, cancels the countdown, or starts a capture. */
sealed interface GestureDecision

/**
 * A data class, so two rejections with the same reason compare equal.
 */
data class RejectedGesture(val reason: GestureReject) : GestureDecision

/**
 * Single instances, so a when can match them without is-checks.
 */
data object GestureCancel : GestureDecision

data object GestureAccept : GestureDecision

/** A session's upload: which session, its last message, and whether it is going up now. */
data class UploadState(val sessionId: String, val message: String?, val isUploading: Boolean)

/** The sessions whose composite was already handed to the upload queue. */
class UploadedSessionSet {
    private val sessionIds = HashSet<String>()

    fun contains(sessionId: String): Boolean = sessionId in sessionIds

    /**
     * Adding an id twice keeps one entry; the record lasts only as long as this instance.
     */
    fun markUploaded(sessionId: String) {
        sessionIds.add(sessionId)
    }
}

/** The composite's render size and the scale from frame coordinates to it. */
data class CanvasPlan(val scale: Float, val width: Int, val height: Int)
