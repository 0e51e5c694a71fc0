/*
 * Declares the value types of the photographer flow: the states it can be in, the events fed to
 * it, the composite phases a Composed state reports, and two helpers that name a state or event
 * for logs. States and events are immutable data types compared by value. Most carry the request
 * id of the shot they concern. Finalized keeps only the two paths and the format, and Failed only
 * its kind and message.
 */
package unnamed

/**
 * States of the photographer (instant shoot) machine that [CameraStateMachine] runs in mode 2.
 * Connecting leads to Ready once the camera is up; a shot goes Capturing, Captured, then Composed
 * while the composite renders, and Finalized when the composite is written.
 */
sealed interface PhotographerState

/**
 * Data objects carry no fields; each compares equal to itself and prints its own name.
 */
data object PhotographerIdle : PhotographerState

data object PhotographerConnecting : PhotographerState

data object PhotographerReady : PhotographerState

data class PhotographerPreview(val requestId: String) : PhotographerState

data class PhotographerCapturing(val requestId: String) : PhotographerState

/**
 * Captured, Composed and Finalized all carry rawPhotoPath, so the raw file stays known from
 * capture to the end.
 */
data class PhotographerCaptured(val requestId: String, val rawPhotoPath: String) : PhotographerState

/**
 * spec holds one phase; since the fields are read-only, reaching the next phase takes a new
 * Composed value.
 */
data class PhotographerComposed(
    val requestId: String,
    val rawPhotoPath: String,
    val spec: PhotographerCompositeSpec,
) : PhotographerState

data class PhotographerFinalized(
    val rawPhotoPath: String,
    val finalOutputPath: String,
    val format: String,
) : PhotographerState

data class PhotographerFailed(val type: PhotographerErrorKind, val message: String) : PhotographerState {
    /**
     * kind is another name for type and always returns the same value.
     */
    val kind: PhotographerErrorKind get() = type
}

/** The step a composite is at while it renders: a slot being drawn, saving, writing or printing. */
interface PhotographerCompositeSpec

data object SavingPhase : PhotographerCompositeSpec

data object WritingPhase : PhotographerCompositeSpec

/**
 * Only the types declared here implement this sealed interface, so a when over all of them needs
 * no else branch.
 */
sealed interface PhotographerEvent

data object PhotographerResetEvent : PhotographerEvent

data object PhotographerConnectEvent : PhotographerEvent

data object PhotographerConnectedEvent : PhotographerEvent

/**
 * Failure events carry a message; ConnectFailed and Disconnect have no request id, while the
 * capture and compose failures do.
 */
data class PhotographerConnectFailedEvent(val message: String) : PhotographerEvent

data class PhotographerDisconnectEvent(val message: String) : PhotographerEvent

data class PhotographerCaptureHoldEvent(val requestId: String) : PhotographerEvent

data object PhotographerCaptureReleaseEvent : PhotographerEvent

data class PhotographerCaptureStartEvent(val requestId: String) : PhotographerEvent

data class PhotographerCaptureFinishEvent(val requestId: String) : PhotographerEvent

data class PhotographerCaptureDoneEvent(val requestId: String, val rawPhotoPath: String) : PhotographerEvent

data class PhotographerCaptureFailedEvent(val requestId: String, val message: String) : PhotographerEvent

data class PhotographerCaptureCancelEvent(val requestId: String) : PhotographerEvent

data class PhotographerDiscardEvent(val requestId: String) : PhotographerEvent

data class PhotographerComposeStepEvent(val requestId: String, val spec: PhotographerCompositeSpec) : PhotographerEvent

/** The composite is a JPEG unless the caller names another format. */
data class PhotographerFinalizeEvent(
    val requestId: String,
    val outputPath: String,
    val format: String = "JPEG",
) : PhotographerEvent

data class PhotographerComposeFailedEvent(val requestId: String, val message: String) : PhotographerEvent

data object PhotographerRetryEvent : PhotographerEvent

data object PhotographerDismissEvent : PhotographerEvent

data object PhotographerIdleEvent : PhotographerEvent

/** The state's class name, as the machine logs it. */
fun photographerStateLabel(state: PhotographerState): String = state::class.simpleName ?: "?"

/** The event's class name, as the machine logs it. */
fun photographerEventLabel(event: PhotographerEvent): String = event::class.simpleName ?: "?"
